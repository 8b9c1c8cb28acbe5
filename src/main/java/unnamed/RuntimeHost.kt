package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Calls a compiled-form composable of the app from a real @Composable:
 * `RuntimeHost { c -> AboutScreen.AboutContent(entry, c, 0) }`. The composer it hands on is the adapter
 * (ComposeContext, which is also an Nf, Composer, ComposerImpl and UiComposer) of the current real composer.
 */
object RuntimeHost {
    @Composable
    @JvmStatic
    operator fun invoke(content: (ComposeContext) -> kotlin.Unit) {
        content(Nf.of(currentComposer))
    }
}
