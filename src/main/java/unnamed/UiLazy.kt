package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as RealLazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope as RealLazyGridScope

/** LazyGridState (remembered by uB.a). */
class sB(@JvmField val state: LazyGridState)
object uB {
    @JvmStatic fun a(nf: Nf): sB {
        var state: LazyGridState? = null
        nf.show { state = rememberLazyGridState() }
        return sB(state!!)
    }
}

/** GridCells (cells): tv(minSize) = Adaptive(minSize.dp), uv() = Fixed(2). */
open class vv(@JvmField val cells: GridCells)
class tv(minSize: Int) : vv(GridCells.Adaptive(minSize.dp))
class uv : vv(GridCells.Fixed(2))

/** LazyGridScope as the grid content lambdas receive it; item$default(scope, span, contentType, content, mask). */
class LazyGridScope(@JvmField val scope: RealLazyGridScope) {
    companion object {
        @JvmStatic fun `item$default`(scope: LazyGridScope, span: Any?, contentType: Any?, content: Any?, mask: Int) {
            scope.scope.item(span = if (span == null) null else ({ (callProject(span, LazyItemScope(this)) as ItemSpan).span }),
                contentType = contentType) { callProject(content, LazyGridItemScope(this), Nf.of(currentComposer), 0) }
        }
    }
}

/** LazyGridItemSpanScope as the span lambdas receive it. */
class LazyItemScope(@JvmField val scope: LazyGridItemSpanScope) {
    fun getMaxLineSpan() = scope.maxLineSpan
    fun getMaxCurrentLineSpan() = scope.maxCurrentLineSpan
}
/** LazyGridItemScope as the grid item lambdas receive it. */
class LazyGridItemScope(@JvmField val scope: RealLazyGridItemScope)

/** GridItemSpan(n) packed, and boxed. */
object LazyDefaults { @JvmStatic fun packSpan(lineSpan: Int): Long = lineSpan.toLong() }
class ItemSpan(@JvmField val packed: Long) { val span: GridItemSpan get() = GridItemSpan(packed.toInt()) }
