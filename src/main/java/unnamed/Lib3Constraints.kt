// Compose Constraints (packed) under the copies' names; the packed value is the real one's (internal there, hence the suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.unit.Constraints as RealConstraints

/** ui.unit Constraints -impl helpers; create(maxWidth, maxHeight, 5) = Constraints(maxWidth = .., maxHeight = ..) (min sizes defaulted). */
object Constraints {
    @JvmStatic fun maxWidth(c: Long): Int = RealConstraints(c).maxWidth
    @JvmStatic fun minWidth(c: Long): Int = RealConstraints(c).minWidth
    @JvmStatic fun minHeight(c: Long): Int = RealConstraints(c).minHeight
    @JvmStatic fun hasFixedWidth(c: Long): Boolean = RealConstraints(c).hasFixedWidth
    @JvmStatic fun hasFixedHeight(c: Long): Boolean = RealConstraints(c).hasFixedHeight
    @JvmStatic fun create(maxWidth: Int, maxHeight: Int, @Suppress("UNUSED_PARAMETER") mask: Int): Long =
        androidx.compose.ui.unit.Constraints(maxWidth = maxWidth, maxHeight = maxHeight).value
}
