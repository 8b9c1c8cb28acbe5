package unnamed

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** AndroidCompositionLocals_androidKt with R8 names: b = LocalContext, f = LocalView. */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = I20(LocalContext)
    @JvmField val f = I20(LocalView)
}
