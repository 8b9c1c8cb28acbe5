/*
 * Maps the screens' icon names to material icon vectors. Each getter wraps the library vector in a
 * new yx on every call, and because yx compares the wrapped vector, two calls for the same icon
 * give equal values. Holder objects start empty and are filled by callers with vectors they build
 * themselves. Builder, brush, path-builder and path-node classes give the Ui2Vectors types the
 * names other screens use.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning

// Icon getters (material-icons-core; the screens' own icons are built by the callers into the caches below).
private fun icon(v: androidx.compose.ui.graphics.vector.ImageVector) = yx(v)

object ActiveLicenseIcon { @JvmStatic fun get() = icon(Icons.Filled.CheckCircle) }
object InactiveLicenseIcon { @JvmStatic fun get() = icon(Icons.Filled.Lock) }
/**
 * The AutoMirrored variant is mirrored by Compose in right-to-left layouts.
 */
object ChevronIcon { @JvmStatic fun get() = icon(Icons.AutoMirrored.Filled.KeyboardArrowRight) }
object CardIcon { @JvmStatic fun get() = icon(SdCardIcon) }
object OfflineIcon { @JvmStatic fun get() = icon(Icons.Filled.Warning) }
/**
 * OfflineIcons.offline() and OfflineIcon.get() wrap the same Warning vector, so their results
 * compare equal.
 */
object OfflineIcons { @JvmStatic fun offline() = icon(Icons.Filled.Warning) }
object IconCatalog { @JvmStatic fun versionIcon() = icon(Icons.Filled.Info) }
object SaveIcons { @JvmStatic fun save() = icon(Icons.Filled.Done) }
object VideoIcons { @JvmStatic fun icon() = icon(Icons.Filled.PlayArrow) }
object EventIcons { @JvmStatic fun icon() = icon(Icons.Filled.Warning) }
object PhotoIcons { @JvmStatic fun icon() = icon(Icons.Filled.AccountBox) }
/** Lock (Wi-Fi password), Wi-Fi network choice, licence-only feature, save, share, play. */
object rH { @JvmStatic fun a() = icon(Icons.Filled.Lock) }
object Qv0 { @JvmStatic fun a() = icon(Icons.Filled.Search) }
object zA0 { @JvmStatic fun a() = icon(Icons.Filled.Lock) }
object bx0 { @JvmStatic fun a() = icon(Icons.Filled.Done) }
object Lp0 { @JvmStatic fun c() = icon(Icons.Filled.Share) }
object zm0 { @JvmStatic fun a() = icon(Icons.Filled.PlayArrow) }

// Lazily built icon caches the callers fill (Filled.Logout, Delete, CheckCircle, RadioButtonUnchecked, SystemUpdate, DeleteForever, Language, Gavel).
object CA0 { @JvmField var a: yx? = null }
/**
 * Each holder stays null until a caller stores a vector; a null value means the icon has not been
 * built yet.
 */
object zw0 { @JvmField var a: yx? = null }
object xu0 { @JvmField var a: yx? = null }
/**
 * This holder's slot is named b, not a.
 */
object Zm0 { @JvmField var b: yx? = null }
/**
 * These slots are typed by the interfaces that yx implements, so a yx can be stored in them.
 */
object SystemUpdateIcon { @JvmField var cached: VectorIcon? = null }
object DeleteForeverIcon { @JvmField var cached: VectorIcon? = null }
object LanguageIconHolder { @JvmField var icon: ImageVector? = null }
object GavelIconHolder { @JvmField var icon: ImageVector? = null }

/** ImageVector.Builder, SolidColor and PathBuilder under AboutScreen's names. */
class VectorIconBuilder(name: String, autoMirror: Boolean) : xx(name, autoMirror)
class SolidColorBrush(color: Long) : S10(color)
/**
 * The int goes to Tv(Int), which ignores it.
 */
class PathCommands(unused: Int) : Tv(unused) {
    /**
     * Another name for lineToRelative: both end in k, which adds a relative line to the path.
     */
    fun relativeLineTo(x: Float, y: Float) = k(x, y)
}

/** PathNode values ScreenContentLambda adds to a node list by hand. */
class MoveTo(x: Float, y: Float) : Ui2Node(androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y))
/**
 * Each node wraps the matching library PathNode; xx.a unwraps it through Ui2Node.node when the
 * path is added.
 */
class RelativeLineTo(dx: Float, dy: Float) : Ui2Node(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy))
class RelativeHorizontalLineTo(dx: Float) : Ui2Node(androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(dx))
class RelativeVerticalLineTo(dy: Float) : Ui2Node(androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(dy))
/**
 * The private constructor leaves INSTANCE as the only Close node.
 */
class Close private constructor() : Ui2Node(androidx.compose.ui.graphics.vector.PathNode.Close) { companion object { @JvmField val INSTANCE = Close() } }
