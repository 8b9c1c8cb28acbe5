// Compose geometry values (Offset, Velocity, Size, IntSize, IntOffset, animation vectors) as the library copies
// (OverscrollEffectState, ScrollableNode, RouteSmoothingCoroutine, SnapTargetCoroutine, VectorConverter...) read them:
// real types where they exist, the packing being theirs (x / width high 32 bits, y / height low 32 bits).
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity

// ---- Offset: one boxed class with lib1's PackedOffset (GraphicsLayerBlock stores the same state)
typealias OffsetUtils = PackedOffset
val PackedOffset.value: Long get() = packedValue
val PackedOffset.packed: Long get() = packedValue
fun PackedOffset.Companion.unpackX(p: Long) = Offset(p).x
fun PackedOffset.Companion.unpackY(p: Long) = Offset(p).y
fun PackedOffset.Companion.axisValue(p: Long) = Offset(p).x
fun PackedOffset.Companion.axisValue(p: Offset) = p.x
fun PackedOffset.Companion.plus(a: Long, b: Long) = (Offset(a) + Offset(b)).packedValue
fun PackedOffset.Companion.sum(a: Long, b: Long) = (Offset(a) + Offset(b)).packedValue
fun PackedOffset.Companion.minus(a: Long, b: Long) = (Offset(a) - Offset(b)).packedValue
fun PackedOffset.Companion.scale(f: Float, p: Long) = (Offset(p) * f).packedValue
fun PackedOffset.Companion.isEqual(a: Long, b: Long) = Offset(a) == Offset(b)
fun PackedOffset.Companion.distance(p: Long) = Offset(p).getDistance()
/** Offset.copy$default(x = v, y = v, mask): bit 0 keeps x, bit 1 keeps y. */
fun PackedOffset.Companion.withAxis(p: Long, v: Float, mask: Int) =
    Offset(p).let { Offset(if (mask and 1 != 0) it.x else v, if (mask and 2 != 0) it.y else v) }.packedValue

// ---- Velocity
/** A boxed Velocity (packedValue as Offset packs it). */
class LongResult(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(p: Long) = Offset(p).x
        @JvmStatic fun y(p: Long) = Offset(p).y
        @JvmStatic fun minus(a: Long, b: Long) = PackedOffset.minus(a, b)
        /** Velocity.copy$default(x, y, mask): bit 0 keeps x, bit 1 keeps y. */
        @JvmStatic fun copy(p: Long, x: Float, y: Float, mask: Int) =
            Offset(p).let { Offset(if (mask and 1 != 0) it.x else x, if (mask and 2 != 0) it.y else y) }.packedValue
        @JvmStatic fun of(v: Velocity) = Offset(v.x, v.y).packedValue
        @JvmStatic fun velocity(p: Long) = Offset(p).let { Velocity(it.x, it.y) }
    }
}
object VelocityPacking { @JvmStatic fun pack(x: Float, y: Float) = Offset(x, y).packedValue }

// ---- Size / IntSize / IntOffset (packed)
object PackedSize {
    @JvmStatic fun of(w: Int, h: Int) = IntSize(w, h).packedValue
    @JvmStatic fun pack(w: Int, h: Int) = IntSize(w, h).packedValue
    @JvmStatic fun widthOf(p: Long) = Size(p).width
    @JvmStatic fun heightOf(p: Long) = Size(p).height
}
object SizeFromIntSize {
    @JvmStatic fun pack(w: Float, h: Float) = Size(w, h).packedValue
    @JvmStatic fun center(p: Long) = Size(p).center.packedValue
}
fun Size.Companion.getWidth(p: Long) = Size(p).width
fun Size.Companion.getHeight(p: Long) = Size(p).height
object PackedInts { @JvmStatic fun pack(x: Int, y: Int) = IntOffset(x, y).packedValue }
typealias PackedIntOffset = IntOffset
typealias PackedIntSize = IntSize

// ---- animation vectors and Rect (VectorConverter)
