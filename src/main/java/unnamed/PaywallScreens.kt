/*
 * Holds the paywall's list of six icon-and-text feature entries and a composable purchase dialog.
 * The dialog loads a price from the app's billing object and shows a fallback in the confirm
 * button until that price arrives.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import ru.wnvd.dashcam.App

object PaywallScreens {

    val menuItems = ListFactory.of(
        LocalizedText(SaveIcon.get(), "Сохранение записей в галерею и «Поделиться»"),
        LocalizedText(MomentIcon.get(), "«Сохранить момент» — быстрый отрезок"),
        LocalizedText(AccidentIcon.get(), "Пакет для ДТП: видео, фото, место, PDF"),
        LocalizedText(PlateIcon.get(), "Распознавание номеров"),
        LocalizedText(PhotoIcon.get(), "Фото и ручная запись"),
        LocalizedText(ListFactory.settingsIcon(), "Все настройки регистратора"),
    )

    @Composable
    fun showPaywall(show: Boolean, onDismiss: ClickAction) {
        // Returning before remember means the price state and effect leave composition while
        // hidden, so each new showing loads the price again.
        if (!show) return
        val context = LocalContext.current
        val d = (context.applicationContext as App).billing()
        var price by remember { mutableStateOf<String?>(null) }
        // Keyed on Unit, so the load runs once per entry into composition.
        LaunchedEffect(Unit) {
            price = loadPrice(d)
        }
        // Until a price loads, the fallback is "1499 ₽" when Locale2.language is "ru" and "$49"
        // otherwise.
        AlertDialogBox(
            onDismissRequest = onDismiss,
            confirmButton = PurchaseButtonContent(context, onDismiss, price ?: if (Locale2.language == "ru") "1499 ₽" else "\$49"),
            dismissButton = DismissButtonContent(onDismiss, 1),
            icon = PaywallSingletons.icon,
            title = PaywallSingletons.title,
            text = PaywallSingletons.text,
            containerColor = DialogColors.container,
        )
    }

}
