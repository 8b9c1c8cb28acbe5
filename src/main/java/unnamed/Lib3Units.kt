// Dp and lerp helpers under the copies' names, handing on to the real Compose ones.
package unnamed

import androidx.compose.ui.unit.Dp

/** Dp (packed float): areEqual = equals-impl0, format = toString-impl. */
object DpValues {
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}

/** ui-util MathHelpers: lerp. */
object Interpolation {
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
