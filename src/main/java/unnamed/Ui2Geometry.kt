// Packed geometry values (Offset, Size, IntSize, IntOffset, Velocity, Dp, TextUnit) as the copied library code reads them,
// with the packing Compose uses (x or width in the high 32 bits, y or height in the low 32 bits).
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.unit.Dp

private fun hiF(p: Long) = Float.fromBits((p shr 32).toInt())
private fun loF(p: Long) = Float.fromBits(p.toInt())
private fun packF(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
private fun packI(a: Int, b: Int) = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)

/** foundation SizeKt as DashcamScreens2 names it (b fillMaxHeight, c fillMaxSize / fillMaxWidth, e height, j size, m width),
 *  and geometry Size helpers as OverscrollEffectState names them. */
object SizeKt {
    @JvmField val b: DG = DG.wrap(androidx.compose.ui.Modifier.fillMaxHeight())
    @JvmField val c: DG = androidx.compose.foundation.layout.c.c
    @JvmStatic fun c(m: androidx.compose.ui.Modifier, f: Float) = androidx.compose.foundation.layout.c.c(m, f)
    @JvmStatic fun e(m: androidx.compose.ui.Modifier, h: Float) = androidx.compose.foundation.layout.c.e(m, h)
    @JvmStatic fun j(m: androidx.compose.ui.Modifier, s: Float) = androidx.compose.foundation.layout.c.j(m, s)
    @JvmStatic fun m(w: Float) = androidx.compose.foundation.layout.c.m(w)
    @JvmStatic fun width(p: Long) = hiF(p)
    @JvmStatic fun height(p: Long) = loF(p)
    @JvmStatic fun isEmpty(p: Long) = hiF(p) <= 0f || loF(p) <= 0f
    @JvmStatic fun isEqual(a: Long, b: Long) = a == b
}
