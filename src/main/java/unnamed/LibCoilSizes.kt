package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints

// coil-compose size mapping (FlowMapper kinds 0/1): Compose Size / Constraints to coil Size (real types).

fun androidx.compose.ui.geometry.Size.Companion.width(packed: Long): Float = Size(packed).width
fun androidx.compose.ui.geometry.Size.Companion.height(packed: Long): Float = Size(packed).height

val coil.size.Size.Companion.Unspecified: coil.size.Size get() = coil.size.Size.ORIGINAL

/** Constraints as a packed value; the checks are the real Constraints'. */
class BoundsValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun isUnspecified(packed: Long): Boolean = Constraints(packed).isZero
        @JvmStatic fun hasFixedWidth(packed: Long): Boolean = Constraints(packed).hasBoundedWidth
        @JvmStatic fun hasFixedHeight(packed: Long): Boolean = Constraints(packed).hasBoundedHeight
        @JvmStatic fun width(packed: Long): Int = Constraints(packed).maxWidth
        @JvmStatic fun height(packed: Long): Int = Constraints(packed).maxHeight
    }
}

/** coil Scale for the copies (Java-visible). */
enum class ScaleMode(@JvmField val scale: coil.size.Scale) { FILL(coil.size.Scale.FILL), FIT(coil.size.Scale.FIT) }

object ListUtils { @JvmStatic fun <T> toImmutable(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list)) }
