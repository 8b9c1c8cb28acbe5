// Value types of the compiled screens that wrap real Compose values: alignments (L9), arrangements (n7),
// measure policies (FF), shapes (eB0), text styles (q60), typography (h80), colour scheme (Gd) and the holders
// (qd, p7, AlignmentKey, Alignments, AlignmentCenter, Arrangements, VU, nn0, Bd, ...) the code reads them from.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle as RealTextStyle

// Names under which the code holds alignments, arrangements, policies and shapes; the wrappers below are all of them.
interface J9 : Alignment.Horizontal
/**
 * These interfaces extend the Compose alignment and arrangement types, or carry no members, so the
 * wrapper classes below can implement every name at once.
 */
interface K9 : Alignment.Vertical
interface HorizontalAlignment : Alignment.Horizontal
interface VerticalAlignment : Alignment.Vertical
interface AlignmentValue : Alignment.Vertical
interface RadialBundle : Alignment.Vertical
interface AlignmentSpec : Alignment
interface nr0 : Arrangement.Horizontal
interface Vx0 : Arrangement.Vertical
interface VerticalArrangement
interface LayoutSpec
interface Td
interface bV
interface BoxMeasurePolicy
interface ColumnMeasurePolicy
interface ColumnPolicy
interface BoxPolicy
interface BoxAlignment
interface AlignmentVerticalBlock
interface RowPolicy
/**
 * Extends the Compose Shape, so an eB0 can be passed anywhere a real Shape is expected.
 */
interface Shape : androidx.compose.ui.graphics.Shape

/** Any Alignment (2D, horizontal or vertical) under every alignment name. */
open class L9(@JvmField val r: Any) : Alignment, Alignment.Horizontal, Alignment.Vertical, J9, K9, HorizontalAlignment,
    VerticalAlignment, AlignmentValue, RadialBundle, AlignmentSpec, VerticalArrangement, HorizontalAlign, VerticalAlign,
    BoxAlign, LayoutAlignment {
    /**
     * The two-dimensional form needs r to be a full Alignment such as Alignment.Center; an L9
     * around Alignment.Top throws ClassCastException here.
     */
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        (r as Alignment).align(size, space, layoutDirection)
    /**
     * Each one-axis form casts r to its own kind, so although an L9 implements all three
     * interfaces it answers only the one matching its content: qd.s works for this call, qd.q
     * throws.
     */
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int = (r as Alignment.Horizontal).align(size, space, layoutDirection)
    override fun align(size: Int, space: Int): Int = (r as Alignment.Vertical).align(size, space)
    /**
     * Equality compares the wrapped alignments, so two separate L9(Alignment.Bottom) wrappers are
     * equal and hash alike.
     */
    override fun equals(other: Any?) = other is L9 && other.r == r
    override fun hashCode() = r.hashCode()

    companion object {
        // An L9 is returned as is, so of never nests wrappers.
        @JvmStatic fun of(a: Any): L9 = a as? L9 ?: L9(a)
        // Strips one wrapper and lets a real alignment through; h, v and box then cast the result
        // and throw ClassCastException on a mismatch.
        @JvmStatic fun real(a: Any): Any = if (a is L9) a.r else a
        @JvmStatic fun h(a: Any): Alignment.Horizontal = real(a) as Alignment.Horizontal
        @JvmStatic fun v(a: Any): Alignment.Vertical = real(a) as Alignment.Vertical
        @JvmStatic fun box(a: Any): Alignment = real(a) as Alignment
    }
}

/** Any Arrangement under every arrangement name; n7(dp) = Arrangement.spacedBy(dp). */
open class n7(@JvmField val r: Any) : Arrangement.HorizontalOrVertical, nr0, Vx0, VerticalArrangement, LayoutSpec,
    ArrangementSpec, HorizontalArrangement {
    /**
     * The float is read as dp, e.g. n7(8f) holds Arrangement.spacedBy(8.dp), which is both
     * horizontal and vertical and so fits rows and columns.
     */
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))
    /**
     * Horizontal is checked first; a value of neither arrangement kind reports 0.dp.
     */
    override val spacing get() = when (r) { is Arrangement.Horizontal -> r.spacing; is Arrangement.Vertical -> r.spacing; else -> 0.dp }
    /**
     * Used by rows: r must be horizontal, so p7.a (Arrangement.Start) works but p7.c
     * (Arrangement.Top) throws ClassCastException.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(r as Arrangement.Horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    /**
     * Used by columns: r must be vertical, the reverse of the case above.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(r as Arrangement.Vertical) { arrange(totalSize, sizes, outPositions) }
    override fun equals(other: Any?) = other is n7 && other.r == r
    override fun hashCode() = r.hashCode()

    companion object {
        @JvmStatic fun real(a: Any): Any = if (a is n7) a.r else a
        @JvmStatic fun h(a: Any): Arrangement.Horizontal = real(a) as Arrangement.Horizontal
        @JvmStatic fun v(a: Any): Arrangement.Vertical = real(a) as Arrangement.Vertical
    }
}

/** Any MeasurePolicy under every policy name. */
class FF(@JvmField val r: MeasurePolicy) : MeasurePolicy by r, Td, bV, BoxMeasurePolicy, ColumnMeasurePolicy, ColumnPolicy,
    BoxPolicy, BoxAlignment, AlignmentVerticalBlock, RowPolicy, FieldPolicy, RowMeasurePolicy {
    /**
     * Measuring is delegated to r; equality and hash follow r as well.
     */
    override fun equals(other: Any?) = other is FF && other.r == r
    override fun hashCode() = r.hashCode()
    /**
     * An existing FF passes through, so a policy is never wrapped twice.
     */
    companion object { @JvmStatic fun of(p: MeasurePolicy): FF = p as? FF ?: FF(p) }
}

/** Any Shape under every shape name. */
class eB0(@JvmField val r: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape, unnamed.Shape,
    RoundedShape, RectShape, PlainShape, CornerShape {
    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection, density: Density): Outline =
        r.createOutline(size, layoutDirection, density)
    override fun equals(other: Any?) = other is eB0 && other.r == r
    override fun hashCode() = r.hashCode()
    /**
     * The int argument is ignored: every instance built this way is rectangular.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(RectangleShape)
    companion object {
        /** NoOpSubcomposeSlotReusePolicy (same R8 class). */
        @JvmField val h: Any = androidx.compose.ui.layout.SubcomposeSlotReusePolicy(0)
        // A non-shape, or null, fails the cast and throws.
        @JvmStatic fun real(s: Any?): androidx.compose.ui.graphics.Shape = if (s is eB0) s.r else s as androidx.compose.ui.graphics.Shape
    }
}

/** Alignment.Companion. */
object qd {
    /**
     * g, i, k and n are two-dimensional and fit Box; p and q are vertical and fit rows; s, t and u
     * are horizontal and fit columns.
     */
    @JvmField val g = L9(Alignment.TopStart)
    @JvmField val i = L9(Alignment.TopEnd)
    @JvmField val k = L9(Alignment.Center)
    @JvmField val n = L9(Alignment.BottomCenter)
    @JvmField val p = L9(Alignment.Top)
    @JvmField val q = L9(Alignment.CenterVertically)
    @JvmField val s = L9(Alignment.Start)
    @JvmField val t = L9(Alignment.CenterHorizontally)
    @JvmField val u = L9(Alignment.End)
}

/**
 * Most fields reuse the qd instances; bottom is a fresh wrapper, equal to any other L9 around
 * Alignment.Bottom through L9.equals.
 */
object AlignmentKey {
    @JvmField val center = qd.k
    @JvmField val topStart = qd.g
    @JvmField val bottomCenter = qd.n
    @JvmField val bottom = L9(Alignment.Bottom)
    @JvmField val centerVertically = qd.q
    @JvmField val VerticalCenter = qd.q
    @JvmField val q = qd.q
    @JvmField val k = qd.k
    @JvmField val start = qd.s
    @JvmField val Start = qd.g // a Box alignment where it is used (PhoneNumberScreens.FilePreview): top start
    @JvmField val Leading = qd.s
    @JvmField val s = qd.s
    @JvmField val centerHorizontally = qd.t
    @JvmField val HorizontalCenter = qd.t
}

/**
 * Upper-case names are the same instances as their lower-case pairs, and ICON_CONTENT and
 * CHIP_CONTENT are the centre alignment too.
 */
object Alignments {
    @JvmField val START = qd.s
    @JvmField val start = qd.s
    @JvmField val end = qd.u
    @JvmField val centerHorizontally = qd.t
    @JvmField val CENTER_VERTICALLY = qd.q
    @JvmField val centerVertically = qd.q
    @JvmField val TOP = qd.p
    @JvmField val CENTER = qd.k
    @JvmField val center = qd.k
    @JvmField val ICON_CONTENT = qd.k
    @JvmField val CHIP_CONTENT = qd.k
    @JvmField val topStart = qd.g
    @JvmField val topEnd = qd.i
    @JvmField val bottomCenter = qd.n
    @JvmField val centerEnd = L9(Alignment.CenterEnd)
}

/** Arrangement. */
object p7 {
    /**
     * a is horizontal only and c vertical only, so each fits just one of the two arrange methods
     * in n7.
     */
    @JvmField val a = n7(Arrangement.Start)
    @JvmField val c = n7(Arrangement.Top)
    /**
     * Builds a new spacedBy arrangement on each call.
     */
    @JvmStatic fun g(space: Float) = n7(space)
}

/**
 * Three names each for p7.a and p7.c; centered wraps Arrangement.Center, which fits rows and
 * columns.
 */
object AlignmentCenter {
    @JvmField val a = p7.a
    @JvmField val start = p7.a
    @JvmField val arrangement = p7.a
    @JvmField val c = p7.c
    @JvmField val top = p7.c
    @JvmField val defaultArrangement = p7.c
    @JvmField val centered = n7(Arrangement.Center)
    @JvmField val center = centered
    /** Arrangement.placeRightOrBottom (reverse is never set by the caller). */
    @JvmStatic fun place(totalSize: Int, sizes: IntArray, outPositions: IntArray, @Suppress("UNUSED_PARAMETER") reverse: Boolean) =
        with(Arrangement.Bottom) { Density(1f).arrange(totalSize, sizes, outPositions) }
}

object Arrangements {
    @JvmField val START = p7.a
    @JvmField val start = p7.a
    @JvmField val TOP = p7.c
    @JvmField val top = p7.c
}

/** Shapes: VU.a = CircleShape, VU.a(dp) = RoundedCornerShape(dp); nn0.a = RectangleShape. */
object VU {
    /**
     * The field a and the function a(dp) share a name; Java callers see them as the static field a
     * and the static method a(float).
     */
    @JvmField val a = eB0(CircleShape)
    /**
     * Each call builds a new RoundedCornerShape, e.g. a(12f) rounds all four corners by 12.dp.
     */
    @JvmStatic fun a(dp: Float) = eB0(RoundedCornerShape(dp.dp))
}
object nn0 { @JvmField val a = eB0(RectangleShape) }
object RoundedShapes {
    @JvmField val CIRCLE = VU.a
    @JvmField val ROUND = VU.a
    @JvmStatic fun rounded(dp: Float) = VU.a(dp)
}
object Shapes {
    @JvmField val RECTANGLE = nn0.a
    @JvmStatic fun rounded(dp: Float) = VU.a(dp)
}
/**
 * The same instance as nn0.a and Shapes.RECTANGLE.
 */
object IndicationHolder { @JvmField val shape = nn0.a }

/** Colours as packed longs. Bd = Color.Companion. */
internal fun ui2Color(c: Long) = Color(c.toULong())
/**
 * The packed 64-bit value is reinterpreted as a Long with its bits unchanged, so
 * ui2Color(ui2Long(c)) gives back c.
 */
internal fun ui2Long(c: Color) = c.value.toLong()

object Bd {
    // Packed values, computed once, that can be compared with == as VectorColors.matches does.
    @JvmField val b = ui2Long(Color.Black)
    @JvmField val c = ui2Long(Color.White)
    @JvmField val f = ui2Long(Color.Transparent)
    @JvmField val g = ui2Long(Color.Gray)
    @JvmField val h = 0
    /** Color.copy(alpha). */
    @JvmStatic fun b(alpha: Float, color: Long) = ui2Long(ui2Color(color).copy(alpha = alpha))
}
/**
 * Both build from ARGB, not from a packed value: c keeps only the low 32 bits of its argument, so
 * Qu0.c(0xFF000000) equals Bd.b, opaque black.
 */
object Qu0 {
    @JvmStatic fun b(argb: Int) = ui2Long(Color(argb))
    @JvmStatic fun c(argb: Long) = ui2Long(Color(argb))
}
object Ou0 {
    @JvmStatic fun a() = Bd.b
    @JvmStatic fun b() = Bd.c
}
object ColorUtils {
    @JvmField val BLACK = Bd.b
    @JvmField val TRANSPARENT = Bd.f
    /**
     * Alpha comes first, then the packed colour; only the alpha is replaced, e.g. withAlpha(0.5f,
     * BLACK) gives half-transparent black.
     */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Bd.b(alpha, color)
}
/**
 * Expects ARGB in the low 32 bits, as Qu0.c reads it, not a packed value like Bd.b.
 */
object ColorFactory { @JvmStatic fun fromArgb(argb: Long) = Qu0.c(argb) }
object VectorColors {
    @JvmField val b = Bd.b
    @JvmField val c = Bd.c
    @JvmField val DEFAULT = Bd.b
    @JvmField val defaultColor = Bd.b
    @JvmField val UNSPECIFIED = ui2Long(Color.Unspecified)
    /**
     * Compares packed bits, so colours that look alike but are stored in different colour spaces
     * do not match.
     */
    @JvmStatic fun matches(a: Long, b: Long) = a == b
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Bd.b(alpha, color)
}

/** ColorScheme (LocalColorScheme's value) as the code reads it; value = a single colour when built from one. */
open class ColorValue(@JvmField val scheme: ColorScheme?, @JvmField val value: Long = 0L) {
    /**
     * Built from one colour, every field below holds that same value, e.g.
     * ColorValue(Bd.c).primary and .error are both white.
     */
    constructor(value: Long) : this(null, value)
    /**
     * Fields are read once at construction, so an instance keeps the scheme's colours from that
     * moment; s and secondaryText both hold onSurfaceVariant.
     */
    @JvmField val b = scheme?.let { ui2Long(it.onPrimary) } ?: value
    @JvmField val s = scheme?.let { ui2Long(it.onSurfaceVariant) } ?: value
    @JvmField val primary = scheme?.let { ui2Long(it.primary) } ?: value
    @JvmField val secondaryText = scheme?.let { ui2Long(it.onSurfaceVariant) } ?: value
    @JvmField val error = scheme?.let { ui2Long(it.error) } ?: value
    companion object { @JvmStatic fun valuesEqual(a: Long, b: Long) = a == b }
}
/**
 * The constructor requires a scheme, so scheme is non-null here and real does not fail.
 */
class Gd(scheme: ColorScheme) : ColorValue(scheme) { val real: ColorScheme get() = scheme!! }
/**
 * The computed default runs where the local is read without a provided value, wrapping the scheme
 * read from UiInternals.localColorScheme() in a new Gd.
 */
object Hd { @JvmField val a = I20(compositionLocalWithComputedDefaultOf { Gd(UiInternals.localColorScheme().currentValue) }) }

/** material3 Shapes (LocalShapes' value): c = medium. */
class UZ(s: androidx.compose.material3.Shapes) { @JvmField val c = eB0(s.medium) }
/**
 * Same pattern for material3 Shapes; UZ keeps only the medium shape, wrapped as eB0.
 */
object VZ { @JvmField val a = I20(compositionLocalWithComputedDefaultOf { UZ(UiInternals.localShapes().currentValue) }) }

interface TextStyleSpec
interface TextStyleHolder
interface TextStyle

/** A TextStyle under every name. */
class q60(@JvmField val r: RealTextStyle) : TextStyleSpec, TextStyleHolder, TextStyle {
    override fun equals(other: Any?) = other is q60 && other.r == r
    override fun hashCode() = r.hashCode()
    /**
     * A q60 is unwrapped and a TextStyle passes through; null or any other type falls back to
     * TextStyle.Default instead of throwing.
     */
    companion object { @JvmStatic fun real(s: Any?): RealTextStyle = if (s is q60) s.r else s as? RealTextStyle ?: RealTextStyle.Default }
}

/** material3 Typography (LocalTypography's value) under its names: the R8 fields in declaration order and readable ones. */
open class TypographyHolder(t: Typography) {
    /**
     * Styles are captured once at construction; several names share one q60, e.g. k, bodyStyle,
     * body and secondary all hold bodyMedium.
     */
    @JvmField val e = q60(t.headlineMedium)
    @JvmField val f = q60(t.headlineSmall)
    @JvmField val h = q60(t.titleMedium)
    @JvmField val k = q60(t.bodyMedium)
    @JvmField val m = q60(t.labelLarge)
    @JvmField val n = q60(t.labelMedium)
    @JvmField val titleStyle = q60(t.titleLarge)
    @JvmField val subtitleStyle = q60(t.titleSmall)
    @JvmField val bodyStyle = k
    @JvmField val captionStyle = q60(t.labelSmall)
}
open class ThemeHolder(t: Typography) : TypographyHolder(t) {
    @JvmField val display = e
    @JvmField val headline = f
    @JvmField val title = h
    @JvmField val body = k
    /**
     * caption is bodySmall while captionStyle is labelSmall; small in TextStyles reuses caption.
     */
    @JvmField val caption = q60(t.bodySmall)
    @JvmField val label = n
}
open class TextStyles(t: Typography) : ThemeHolder(t) {
    @JvmField val primary = q60(t.bodyLarge)
    @JvmField val secondary = k
    @JvmField val small = caption
}
/**
 * a() gives bodyMedium, b() bodySmall and c() titleMedium.
 */
class h80(t: Typography) : TextStyles(t) {
    fun a() = k
    fun b() = caption
    fun c() = h
}

/**
 * Computed from UiInternals.localTypography() where not provided; i80, LocalTypography and
 * TypographyLocals all hold the same I20 built on this one local.
 */
private val ui2Typography = compositionLocalWithComputedDefaultOf { h80(UiInternals.localTypography().currentValue) }
object i80 { @JvmField val a = I20(ui2Typography) }
object LocalTypography {
    @JvmField val LOCAL = i80.a
    @JvmField val current = i80.a
    @JvmField val key = i80.a
    @JvmField val local = i80.a
}
object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = i80.a
    @JvmField val LOCAL = i80.a
}

/** TextAlign boxed: X40(3) = Center, X40.a() = Center. */
open class X40(@JvmField val value: Int) {
    /**
     * value is one-based into TextAlign.values(): 3 reads index 2, while 0, negatives and values
     * past the end of the list give TextAlign.Unspecified.
     */
    val align get() = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
    /**
     * Each call builds a new X40; with no equals override, two results compare by identity.
     */
    companion object { @JvmStatic fun a() = X40(3) }
}

/** ContentScale.Crop as PhoneNumberScreens holds it. */
class Ui2Scale(r: ContentScale) : ContentScale by r, LayoutSpec
/**
 * Ui2Scale delegates scaling to ContentScale.Crop and adds the LayoutSpec marker.
 */
object ContentScales { @JvmField val imageScale = Ui2Scale(ContentScale.Crop) }

/** The app palette under RecordingScreen/RegistratorCard's (UM) and PhoneNumberScreens' (ThemeColors) names. */
object UM {
    /**
     * Fields hold the ColorPalette value read when UM is first initialized, while a(), b() and c()
     * read ColorPalette again on every call.
     */
    @JvmField val g = ColorPalette.textSecondary
    @JvmField val i = ColorPalette.warning
    @JvmStatic fun a() = ColorPalette.accent
    @JvmStatic fun b() = ColorPalette.danger
    @JvmStatic fun c() = ColorPalette.textSecondary
}
/**
 * Fields hold the ColorPalette values read when ThemeColors is first initialized; primary is the
 * palette's accent and muted its textSecondary.
 */
object ThemeColors {
    @JvmField val background = ColorPalette.background
    @JvmField val surface = ColorPalette.surface
    @JvmField val surfaceVariant = ColorPalette.surfaceVariant
    @JvmField val primary = ColorPalette.accent
    @JvmField val muted = ColorPalette.textSecondary
}
