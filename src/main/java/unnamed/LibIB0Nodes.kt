package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Compose UI roles merged into IB0: NodeCoordinator's SemanticsSource, the scroll clip Shape, the word
// BoundaryFunction. LayoutNode/NodeCoordinator are internal in compose-ui: plain types; geometry is real.

/** NodeCoordinator.HitTestSource: h = entityType, c = interceptOutOfBoundsChildEvents, k = shouldHitTestChildren, a = childHitTest. */
interface ka {
    fun a(node: CA, pointerPosition: Long, hitResult: aw, isTouchEvent: Boolean, isInLayer: Boolean)
    fun c(fg: Modifier.Node): Boolean
    fun h(): Int
    fun k(node: CA): Boolean
}

/** LayoutNode: z = nodes (d = innerCoordinator), o() = collapsedSemantics (f = isClearingSemantics). */
interface CA {
    val z: XS
    fun o(): Semantics?
    class Semantics(@JvmField val f: Boolean)
}

/** NodeCoordinator: N0 = fromParentPosition, U0 = hitTest; L = the SemanticsSource. */
abstract class cK {
    abstract fun N0(position: Long): Long
    abstract fun U0(source: ka, position: Long, hitResult: aw, isTouchEvent: Boolean, isInLayer: Boolean)
    companion object { @JvmField val L: ka = IB0() }
}

/** HitTestResult. */
class aw

/** Shape.createOutline. */
interface RZ { fun e(size: Long, layoutDirection: LayoutDirection, density: Density): Outline }

/** Density.roundToPx(dp) as a float. */
fun Density.m(value: Dp): Float = value.roundToPx().toFloat()

/** ClipScrollableContainer's MaxSupportedElevation. */
object ad { val a: Dp = 30.dp }

/** Size.width / Size.height of a packed Size. */
object t00 {
    @JvmStatic fun d(size: Long): Float = androidx.compose.ui.geometry.Size(size).width
    @JvmStatic fun b(size: Long): Float = androidx.compose.ui.geometry.Size(size).height
}

/** Text selection BoundaryFunction: m(layout holder, offset) = packed TextRange. */
interface Ce { fun m(holder: nd, index: Int): Long }

/** Selectable layout holder (e = TextLayoutResult). */
class nd(@JvmField val e: Any?)

/** TextLayoutResult: k = getWordBoundary (packed TextRange). */
interface Z50 { fun k(index: Int): Long }
