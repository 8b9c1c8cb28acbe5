// R8 name of DrawModifierKt called by the compiled code: c = Modifier.drawWithContent(block).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import unnamed.Ui2Interop

object a {
    @JvmStatic fun c(m: Modifier, block: Any) = Ui2Interop.drawWithContent(m, block)
}
