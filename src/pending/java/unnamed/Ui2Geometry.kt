// Packed geometry values (Offset, Size, IntSize, IntOffset, Velocity, Dp, TextUnit) as the copied library code reads them,
// with the packing Compose uses (x or width in the high 32 bits, y or height in the low 32 bits).
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.unit.Dp

private fun hiF(p: Long) = Float.fromBits((p shr 32).toInt())
private fun loF(p: Long) = Float.fromBits(p.toInt())
private fun packF(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
private fun packI(a: Int, b: Int) = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)

/** Offset (packed floats). */
class OffsetUtils(@JvmField val packedValue: Long) {
    val packed get() = packedValue
    val value get() = packedValue
    companion object {
        @JvmStatic fun x(p: Long) = hiF(p)
        @JvmStatic fun y(p: Long) = loF(p)
        @JvmStatic fun getX(p: Long) = hiF(p)
        @JvmStatic fun getY(p: Long) = loF(p)
        @JvmStatic fun unpackX(p: Long) = hiF(p)
        @JvmStatic fun unpackY(p: Long) = loF(p)
        @JvmStatic fun axisValue(p: Long) = hiF(p)
        @JvmStatic fun plus(a: Long, b: Long) = packF(hiF(a) + hiF(b), loF(a) + loF(b))
        @JvmStatic fun sum(a: Long, b: Long) = plus(a, b)
        @JvmStatic fun minus(a: Long, b: Long) = packF(hiF(a) - hiF(b), loF(a) - loF(b))
        @JvmStatic fun scale(a: Long, f: Float) = packF(hiF(a) * f, loF(a) * f)
        @JvmStatic fun scale(f: Float, a: Long) = scale(a, f)
        @JvmStatic fun isEqual(a: Long, b: Long) = a == b
        @JvmStatic fun distance(p: Long) = kotlin.math.sqrt(hiF(p) * hiF(p) + loF(p) * loF(p))
        /** copy$default: bit 0 keeps x, bit 1 keeps y. */
        @JvmStatic fun withAxis(p: Long, v: Float, mask: Int) = packF(if (mask and 1 != 0) hiF(p) else v, if (mask and 2 != 0) loF(p) else v)
    }
}

/** Velocity (packed floats). */
class LongResult(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(p: Long) = hiF(p)
        @JvmStatic fun y(p: Long) = loF(p)
        @JvmStatic fun minus(a: Long, b: Long) = OffsetUtils.minus(a, b)
        /** copy$default(x, y): bit 0 keeps x, bit 1 keeps y. */
        @JvmStatic fun copy(p: Long, x: Float, y: Float, mask: Int) = packF(if (mask and 1 != 0) hiF(p) else x, if (mask and 2 != 0) loF(p) else y)
    }
}
class VelocityValue(@JvmField val packedValue: Long)
object VelocityPacking { @JvmStatic fun pack(x: Float, y: Float) = packF(x, y) }

/** Size (packed floats) and IntSize (packed ints). */
object PackedSize {
    @JvmStatic fun of(w: Int, h: Int) = packI(w, h)
    @JvmStatic fun of(w: Float, h: Float) = packF(w, h)
    @JvmStatic fun pack(w: Int, h: Int) = packI(w, h)
    @JvmStatic fun widthOf(p: Long) = hiF(p)
    @JvmStatic fun heightOf(p: Long) = loF(p)
}
object SizeFromIntSize {
    @JvmStatic fun pack(w: Float, h: Float) = packF(w, h)
    /** Size.center as an Offset. */
    @JvmStatic fun center(p: Long) = packF(hiF(p) / 2, loF(p) / 2)
}
class SizeValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun width(p: Long) = hiF(p)
        @JvmStatic fun height(p: Long) = loF(p)
        @JvmStatic fun getWidth(p: Long) = hiF(p)
        @JvmStatic fun getHeight(p: Long) = loF(p)
    }
}
class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(p: Long) = hiF(p)
        @JvmStatic fun y(p: Long) = loF(p)
        @JvmStatic fun getX(p: Long) = hiF(p)
        @JvmStatic fun getY(p: Long) = loF(p)
    }
}
object PackedInts { @JvmStatic fun pack(x: Int, y: Int) = packI(x, y) }
class PackedIntOffset(@JvmField val packedValue: Long)
class PackedIntSize(@JvmField val packedValue: Long)
class PackedPoint(@JvmField val packed: Long)

/** Animation vectors and the values converted into them. */
class FloatValue(@JvmField val value: Float)
class Vec2(@JvmField val v1: Float, @JvmField val v2: Float)
class RectValue(@JvmField val v1: Float, @JvmField val v2: Float, @JvmField val v3: Float, @JvmField val v4: Float)
class RectSource(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
class FloatPair(@JvmField val x: Float, @JvmField val y: Float)
class FloatVector(@JvmField val value: Float)
class Distance(@JvmField val value: Float)
class IntBox(@JvmField val value: Int)
object Unspecified { @JvmField val value = FloatPair(Float.NaN, Float.NaN) }

/** MathHelpers.lerp. */
object Interpolation { @JvmStatic fun lerp(a: Float, b: Float, t: Float) = androidx.compose.ui.util.lerp(a, b, t) }

/** Dp equality and toString. */
object DpValues {
    @JvmStatic fun areEqual(a: Float, b: Float) = a == b
    @JvmStatic fun format(v: Float) = Dp(v).toString()
}

/** TextUnit (packed: unit type in the high 32 bits, value bits in the low 32). */
object TextSizes {
    @JvmField val UNSPECIFIED = packF(0f, Float.NaN) and 0xFFFFFFFFL
    @JvmStatic fun matches(a: Long, b: Long) = a == b
}
object TextSize {
    @JvmStatic fun unitType(p: Long) = p and (0xFFL shl 32)
    @JvmStatic fun value(p: Long) = loF(p)
}
object TextSizeUnit { @JvmStatic fun matches(a: Long, b: Long) = a == b }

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
