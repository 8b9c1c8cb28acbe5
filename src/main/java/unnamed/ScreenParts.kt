package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

// Actions and small composables of ScreenContentLambda, StateBoundContent and the paywall.

/** 2 opens the language dialog, 3 the agreement screen (the flag [state]); 18 gives the export progress (0..1). */
class FilterAction(private val state: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        if (kind == 18) return (state.state<Any?>().value as ExportState).percent / 100f
        state.state<Any?>().value = true
        return kotlin.Unit
    }
}

/** The connection banner's retry: connects [downloader] again in [scope]. */
class DownloadAction(private val scope: ClickCallback, private val kind: Int, private val downloader: CameraDownloader) : ClickAction {
    override fun invoke(): Any? {
        scope.launch { downloader.connect() }
        return kotlin.Unit
    }
}

/** An option chip: selects its [value]. */
class ItemAction(private val onSelect: SelectionCallback, private val value: Int) : ClickAction {
    override fun invoke(): Any? = onSelect.invoke(value)
}

/** An entry of a queue shown by its title (StateBoundContent's progress row). */
open class ListEntry(@JvmField val title: String?)

/** The live view's status labels and their translucent panel. */
object LabelText {
    /** A bold label in [tint]; [blink] (defaults bit 4 = false) makes it blink through blinkIndicator, as "● REC" does. */
    @JvmStatic fun statusLabel(text: String, tint: Long, blink: Boolean, nf: Nf, changed: Int, defaults: Int) = nf.show {
        val alpha = if (blink && defaults and 4 == 0) {
            val indicator = remember { IndicatorHolder(dN(mutableFloatStateOf(1f))) }
            LaunchedEffect(indicator) { blinkIndicator(null, indicator) }
            maxOf(indicator.state.floatValue, 0.25f)
        } else 1f
        Text(text, Modifier.alpha(alpha), color(tint), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
    }

    /** A row on a dark translucent rounded panel; defaults bit 1 = modifier. */
    @JvmStatic fun glassPanel(m: Modifier?, content: Any?, nf: Nf, changed: Int, defaults: Int) = nf.show {
        Row(
            (if (m == null || defaults and 1 != 0) Modifier else DG.unwrap(m)).clip(RoundedCornerShape(12.dp))
                .background(Color.Black.copy(alpha = 0.45f)).padding(horizontal = 10.dp, vertical = 6.dp),
            Arrangement.spacedBy(10.dp), Alignment.CenterVertically, ui2RowContent(content),
        )
    }
}

/** The palette under the names of the settings, live view and paywall screens. */
object AppColors {
    @JvmField val background = ColorPalette.background
    @JvmField val surface = ColorPalette.surface
    @JvmField val primary = ColorPalette.accent
    @JvmField val accent = ColorPalette.accent
    @JvmField val iconTint = ColorPalette.accent
    @JvmField val textPrimary = ColorPalette.textPrimary
    @JvmField val textSecondary = ColorPalette.textSecondary
    @JvmField val textError = ColorPalette.error
    @JvmField val a = ColorPalette.accent
    @JvmField val g = ColorPalette.textSecondary
    @JvmField val h = ColorPalette.warning
}

/** The paywall dialog's icon, title and feature list. */
object PaywallSingletons {
    @JvmField val icon: @Composable () -> kotlin.Unit = slot0(ScreenLambda.workspacePremiumIcon)
    @JvmField val title: @Composable () -> kotlin.Unit = slot0(ScreenLambda.dashcamTitle)
    @JvmField val text: @Composable () -> kotlin.Unit = slot0(ScreenLambda.premiumFeaturesContent)
}

/** The paywall's "Позже" button. */
fun DismissButtonContent(onDismiss: ClickAction, kind: Int): @Composable () -> kotlin.Unit = {
    TextButton({ onDismiss.invoke() }, content = ui2RowContent(ButtonContent.LaterButton))
}

object DialogColors {
    val container: Color = color(ColorPalette.surface)
}
