// Vector icon names of the compiled screens: ImageVector (yx), its Builder (xx), PathBuilder (Tv), SolidColor (S10),
// PathNode classes and the lazily built icon caches (material-icons _icon fields, filled by the callers).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector
import androidx.compose.ui.graphics.vector.PathBuilder as RealPathBuilder

/**
 * Marker interfaces, so holders typed VectorIcon or ImageVector can store a yx.
 */
interface VectorIcon
interface ImageVector : VectorIcon

/** An ImageVector as the compiled code holds it. */
class yx(@JvmField val v: RealImageVector) : VectorIcon, ImageVector, IconImage {
    /**
     * Equality and hash delegate to the wrapped vector, so two yx around the same vector are
     * equal.
     */
    override fun equals(other: Any?) = other is yx && other.v == v
    override fun hashCode() = v.hashCode()
    companion object {
        @JvmStatic fun of(v: RealImageVector) = yx(v)
        // Accepts either a yx or a raw ImageVector; any other argument throws ClassCastException.
        @JvmStatic fun real(x: Any): RealImageVector = if (x is yx) x.v else x as RealImageVector
    }
}

/** SolidColor(color) under its names. */
open class S10(color: Long) {
    @JvmField val a: Long = color
    /**
     * The Long is read as a packed Compose colour, such as the argb-shifted values in
     * ColorPalette. The raw value stays in a.
     */
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
class SolidBrush(color: Long) : S10(color)
class SolidFill(color: Long) : S10(color)

/** ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = ...) as the material icons make it. */
open class xx(name: String, autoMirror: Boolean) {
    /**
     * Size and viewport are both 24 by 24, so path coordinates are in viewport units from 0 to 24
     * and draw one-to-one at 24dp.
     */
    @JvmField val real = RealImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
    /**
     * The library builder is single use, so each xx yields one vector; a second b() or build() on
     * the same xx fails.
     */
    fun b(): yx = yx(real.build())
    fun build(): yx = b()

    companion object {
        /** addPath(nodes, fill = brush), the materialPath defaults. */
        @JvmStatic fun a(builder: xx, nodes: List<*>, brush: S10): xx {
            // Wrapped Ui2Node entries are unwrapped, raw PathNode entries pass through, and any
            // other element throws ClassCastException. The path gets an empty name and non-zero
            // fill. The same builder is returned, so calls can be chained.
            builder.real.addPath(nodes.map { if (it is Ui2Node) it.node else it as PathNode }, PathFillType.NonZero, "", brush.brush)
            return builder
        }
        @JvmStatic fun addPath(builder: xx, nodes: List<*>, brush: S10): xx = a(builder, nodes, brush)
    }
}
class ImageVectorBuilder(name: String, autoMirror: Boolean) : xx(name, autoMirror)

/** PathBuilder under its R8 (l moveTo ... e close, field a = nodes) and readable names. */
open class Tv() {
    /**
     * The int is ignored; this constructor builds the same path builder as the no-arg one.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()
    private val p = RealPathBuilder()
    /**
     * Both fields hold the same list reference, taken from the library builder once, when Tv is
     * constructed.
     */
    @JvmField val a: List<PathNode> = p.nodes
    @JvmField val nodes: List<PathNode> = a
    /**
     * Every command returns this Tv through apply, so calls chain; the readable names below
     * forward to these letters.
     */
    fun l(x: Float, y: Float) = apply { p.moveTo(x, y) }
    fun j(x: Float, y: Float) = apply { p.lineTo(x, y) }
    fun k(x: Float, y: Float) = apply { p.lineToRelative(x, y) }
    fun h(x: Float) = apply { p.horizontalLineTo(x) }
    fun i(x: Float) = apply { p.horizontalLineToRelative(x) }
    fun q(y: Float) = apply { p.verticalLineTo(y) }
    fun r(y: Float) = apply { p.verticalLineToRelative(y) }
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { p.curveTo(x1, y1, x2, y2, x3, y3) }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { p.curveToRelative(x1, y1, x2, y2, x3, y3) }
    fun m(x1: Float, y1: Float, x2: Float, y2: Float) = apply { p.reflectiveCurveTo(x1, y1, x2, y2) }
    fun n(x1: Float, y1: Float, x2: Float, y2: Float) = apply { p.reflectiveCurveToRelative(x1, y1, x2, y2) }
    fun e() = apply { p.close() }
    fun moveTo(x: Float, y: Float) = l(x, y)
    fun lineTo(x: Float, y: Float) = j(x, y)
    fun lineToRelative(x: Float, y: Float) = k(x, y)
    fun horizontalLineTo(x: Float) = h(x)
    fun horizontalLineToRelative(x: Float) = i(x)
    fun verticalLineTo(y: Float) = q(y)
    fun verticalLineToRelative(y: Float) = r(y)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = f(x1, y1, x2, y2, x3, y3)
    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = g(x1, y1, x2, y2, x3, y3)
    /**
     * relativeCurveTo and curveToRelative are two names for the same relative cubic curve.
     */
    fun relativeCurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = g(x1, y1, x2, y2, x3, y3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = m(x1, y1, x2, y2)
    fun reflectiveCurveToRelative(x1: Float, y1: Float, x2: Float, y2: Float) = n(x1, y1, x2, y2)
    fun close() = e()
}
open class VectorPath : Tv()
/**
 * The int is ignored; construction runs through VectorPath to Tv().
 */
class PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int) : VectorPath()

/** PathNode values the code adds to a node list by hand; xx.a turns them into the real nodes. */
abstract class Ui2Node(@JvmField val node: PathNode)
/**
 * Each subclass fixes one PathNode at construction; xx.a reads it back through node.
 */
class uN(x: Float, y: Float) : Ui2Node(PathNode.MoveTo(x, y))
class tN(x: Float, y: Float) : Ui2Node(PathNode.LineTo(x, y))
class zN(dx: Float, dy: Float) : Ui2Node(PathNode.RelativeLineTo(dx, dy))
class xN(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) : Ui2Node(PathNode.RelativeCurveTo(a, b, c, d, e, f))
class CN(dy: Float) : Ui2Node(PathNode.RelativeVerticalTo(dy))
class DN(y: Float) : Ui2Node(PathNode.VerticalTo(y))
/**
 * The private constructor leaves b as the only close node.
 */
class qN private constructor() : Ui2Node(PathNode.Close) { companion object { @JvmField val b = qN() } }

/** VectorKt.DefaultFillType (PathFillType.NonZero) and the default icon colours. */
object q90 { @JvmField val a = 0 }
/**
 * All of these are plain Int zeros; xx.a passes PathFillType.NonZero itself and does not read
 * them.
 */
object PathFillTypes { @JvmField val DEFAULT = 0 }
object VectorDefaults {
    @JvmField val a = 0
    @JvmField val fillType = 0
    @JvmField val defaultFillType = 0
    @JvmField val defaultTint = 0
}

// Icon caches: the code fills field a (or cached) once with the vector it builds.
object Lw0 { @JvmField var a: yx? = null }
/**
 * Each holder starts null, and the code shown never writes it.
 */
object Gv0 { @JvmField var a: yx? = null }
object Np0 { @JvmField var a: yx? = null }
object uv0 { @JvmField var a: yx? = null }
object Fw0 { @JvmField var a: yx? = null }
object oy0 { @JvmField var a: yx? = null }
object az0 { @JvmField var a: yx? = null }
object Cv0 { @JvmField var a: yx? = null }
object UA0 { @JvmField var a: yx? = null }
object gt0 { @JvmField var a: yx? = null }
object yA0 { @JvmField var a: yx? = null }
object ArrowBackCache { @JvmField var a: yx? = null }
object DeleteSweepCache { @JvmField var a: yx? = null }
object SearchCache { @JvmField var a: yx? = null }
object WorkspacePremiumCache { @JvmField var a: yx? = null }
/**
 * Typed by the interfaces rather than yx, so any VectorIcon value fits.
 */
object TextFieldsIcon { @JvmField var cached: ImageVector? = null }
object IconCache { @JvmField var playCircle: VectorIcon? = null }

// Icon getters (material-icons-core Icons.Filled.*).
object ky0 { @JvmStatic fun a() = yx(Icons.Filled.Warning) }
/**
 * Each call builds a new yx around the shared library vector; equals on yx makes results for the
 * same icon compare equal.
 */
object ny0 { @JvmStatic fun a() = yx(Icons.Filled.KeyboardArrowUp) }
object uz0 { @JvmStatic fun a() = yx(Icons.Filled.Info) }
/**
 * Wraps the same vector as ky0.a, so both return equal values.
 */
object Rw0 { @JvmStatic fun a() = yx(Icons.Filled.Warning) }
object Ov0 { @JvmStatic fun b() = yx(Icons.Filled.Delete) }
object MA0 { @JvmStatic fun a() = yx(Icons.Filled.DateRange) }
object py0 { @JvmStatic fun a() = yx(Icons.Filled.PlayArrow) }
object Du0 { @JvmStatic fun a() = yx(Icons.Filled.KeyboardArrowRight) }
object CloseIcons { @JvmStatic fun d() = yx(Icons.Filled.Close) }
object IconsDefault { @JvmStatic fun b() = yx(Icons.Filled.Star) }
object NumbersIcons { @JvmStatic fun a() = yx(ViewIcons.car) }
object DefaultIcons { @JvmStatic fun b() = yx(Icons.Filled.Info) }
object EnabledIcon { @JvmStatic fun get() = yx(Icons.Filled.CheckCircle) }
object TimelapseIcon { @JvmStatic fun get() = yx(Icons.Filled.DateRange) }
/**
 * The getter name and the icon differ; it returns the Settings vector.
 */
object WifiIcon { @JvmStatic fun get() = yx(Icons.Filled.Settings) }
object SaveIcon { @JvmStatic fun get() = yx(Icons.Filled.Share) }
object MomentIcon { @JvmStatic fun get() = yx(Icons.Filled.PlayArrow) }
object AccidentIcon { @JvmStatic fun get() = yx(Icons.Filled.Warning) }
object PlateIcon { @JvmStatic fun get() = yx(Icons.Filled.Search) }
object PhotoIcon { @JvmStatic fun get() = yx(Icons.Filled.Face) }
object IconLibrary { @JvmStatic fun placeholder() = yx(Icons.Filled.AccountBox) }
