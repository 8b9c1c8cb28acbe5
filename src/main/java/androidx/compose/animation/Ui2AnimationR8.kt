// R8 name of AnimatedVisibilityKt called by the compiled screens: c = AnimatedVisibility, b = ColumnScope.AnimatedVisibility.
package androidx.compose.animation

import androidx.compose.ui.Modifier
import unnamed.Nf
import unnamed.Ui2Animation

object a {
    @JvmStatic fun c(visible: Boolean, m: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any, nf: Nf, ch: Int, def: Int) =
        Ui2Animation.visibility(visible, m, enter, exit, label, content, nf, def, false)
    /** Placeholder arguments (null) take the defaults. */
    @JvmStatic fun b(visible: Boolean, m: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any, nf: Nf, ch: Int) =
        Ui2Animation.visibility(visible, m, enter, exit, label, content, nf, 0, true)
}
