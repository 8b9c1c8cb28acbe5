// R8 name of AndroidView_androidKt called by the compiled screens: b = AndroidView(factory, modifier, update).
package androidx.compose.ui.viewinterop

import androidx.compose.ui.Modifier
import unnamed.Nf
import unnamed.Ui2Interop

object a {
    @JvmStatic fun b(factory: Any, m: Modifier?, update: Any?, nf: Nf, ch: Int) = Ui2Interop.view(factory, m, update, nf)
}
