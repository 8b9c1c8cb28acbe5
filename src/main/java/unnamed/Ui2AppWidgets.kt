// Small app composables the compiled screens call under R8 names: Yu0 (message box, text button, clickable and
// loading-placeholder modifiers).
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.draw.drawBehind
import androidx.compose.foundation.clickable
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier as RealModifier

object Yu0 {
    /** The message box: a Snackbar holding content; def bit 0 keeps the modifier at its default. */
    @JvmStatic fun b(m: RealModifier?, content: Any, nf: Nf, ch: Int, def: Int) = nf.show {
        Snackbar(if (def and 1 != 0 || m == null) RealModifier else DG.unwrap(m)) { slot0(content)() }
    }

    /** The app's primary button (PrimaryButton.Button) labelled text. */
    @JvmStatic fun c(text: String, m: RealModifier?, enabled: Boolean, onClick: Any, nf: Nf, ch: Int, def: Int) =
        PrimaryButton.Button(text, m, enabled, onClick, nf, ch, def)

    /** Modifier.clickable(onClick). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(m: RealModifier, onClick: Any, nf: Nf): DG = DG.wrap(DG.unwrap(m).clickable(onClick = onClick as () -> Unit))

    /** The loading placeholder: the surface colour pulsing between 40 % and 100 % alpha. */
    @JvmStatic fun f(nf: Nf, m: RealModifier): DG {
        var alpha: State<Float>? = null
        nf.show {
            alpha = rememberInfiniteTransition(label = "placeholder")
                .animateFloat(0.4f, 1f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "alpha")
        }
        val a = alpha!!
        val color = ui2Color(ColorPalette.surfaceVariant)
        return DG.wrap(DG.unwrap(m).drawBehind { drawRect(color.copy(alpha = a.value)) })
    }
}

