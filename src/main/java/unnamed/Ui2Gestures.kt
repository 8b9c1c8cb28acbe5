// Plain types for the app's copies of foundation gesture, scroll and overscroll internals (ScrollableNode, OverscrollEffectState,
// SuspendHelpers, RouteSmoothingCoroutine, SnapTargetCoroutine, ...): the members their code reads, overrides or constructs.
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import java.io.Closeable

// ---- pointer input

/** PointerInputScope as the drag node's block takes it (ParallelRunner.kt's runParallel). */
interface R30

/** DragEvent.DragStopped / DragCancelled / DragDelta. */
class DragFinished
class DragCancelled
class DragUpdate(@JvmField val delta: Long)

/** The lambdas the copied clickable / tap detection build (fields only). */
interface RequestBlock
interface GestureConfig
class GestureBlock(@JvmField val scope: Any?, @JvmField val collector: Any?, @JvmField val source: Any?, @JvmField val transform: Any?,
                   @JvmField val finalizer: Any?, @JvmField val press: Any?, c: Any?)
object CoroutineBuilderKt { @JvmStatic suspend fun runBlock(scope: Any?, block: GestureBlock) {} }
interface PressTracker { suspend fun awaitRelease(): Boolean }
interface InteractionTarget
class PressStartedBlock(@JvmField val state: Any?, @JvmField val offset: Any?, @JvmField val target: InteractionTarget) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {} }
class PressFinishedBlock(@JvmField val state: Any?, @JvmField val released: Boolean, @JvmField val target: InteractionTarget) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {} }
interface RefreshSource { suspend fun emit(e: Any?) }
class RefreshValue(@JvmField val timestamp: Long)
class RefreshEvent(@JvmField val press: RefreshValue)

// ---- scrolling

/** MutatePriority. */
enum class DispatcherType { Default, UserInput, PreventUserInput }
/** DefaultScrollableState's isScrollingState holder. */
interface AreaLoader { val loading: androidx.compose.runtime.MutableState<Any?> }

// ---- overscroll (EdgeEffect based)
