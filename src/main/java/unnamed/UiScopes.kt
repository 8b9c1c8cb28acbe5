package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope as RealLazyItemScope
import androidx.compose.foundation.layout.FlowRowScope as RealFlowRowScope

// Receiver names the compiled lambdas cast their first argument to; the wrappers below carry the real scope.
interface SectionScope : ColumnScope
interface GroupScope : ColumnScope
interface VisibilityScope : AnimatedVisibilityScope
interface P5 : AnimatedVisibilityScope
interface FlowRowScope : RealFlowRowScope
interface vB : RealLazyItemScope

/** ColumnScope under every name; INSTANCE = ColumnScopeInstance. */
class ColumnScopeImpl(r: ColumnScope) : SectionScope, GroupScope, ColumnScope by r {
    companion object { @JvmField val INSTANCE = ColumnScopeImpl(UiInternals.columnScope()) }
}

class UiVisibilityScope(r: AnimatedVisibilityScope) : VisibilityScope, P5, AnimatedVisibilityScope by r
class UiFlowRowScope(r: RealFlowRowScope) : FlowRowScope, RealFlowRowScope by r
class UiLazyItemScope(r: RealLazyItemScope) : vB, RealLazyItemScope by r
