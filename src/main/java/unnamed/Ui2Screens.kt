// Remaining screen-level names: composition locals (Xf, PlatformLocals), Coil AsyncImage (ImageLoaderKt), the paywall's
// AlertDialogBox, NavigationBarItem (WeightedLayout), ColumnScopeInstance and the linear-indicator drawing helpers.
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import coil.compose.AsyncImage
import androidx.compose.ui.Modifier as RealModifier
import androidx.compose.ui.platform.LocalWindowInfo

/** The clipboard (LocalClipboardManager's value) as bd / PlatformService. */
interface bd : ClipboardManager
interface PlatformService : ClipboardManager
class Ui2Clipboard(r: ClipboardManager) : bd, PlatformService, ClipboardManager by r

@Suppress("DEPRECATION")
private val ui2Clipboard = compositionLocalWithComputedDefaultOf<Any> { Ui2Clipboard(LocalClipboardManager.currentValue) }
private val ui2WindowInfo = compositionLocalWithComputedDefaultOf<Any> { LocalWindowInfo.currentValue.let { w -> object : Ma0 { override fun a() = w.isWindowFocused } } }
/** Platform composition locals: d = the clipboard, r = the window info (Ma0). */
object Xf { @JvmField val d = I20(ui2Clipboard); @JvmField val r = I20(ui2WindowInfo) }
object PlatformLocals { @JvmField val SERVICE = I20(ui2Clipboard) }

/** ColumnScope (R8 name Ud) and ColumnScopeInstance: one object under every column-scope name the content lambdas cast to. */
interface Ud : ColumnScope
interface ColumnScopeInstance : Ud {
    companion object { @JvmField val INSTANCE: ColumnScopeInstance = Ui2ColumnScope(UiInternals.columnScope()) }
}
class Ui2ColumnScope(r: ColumnScope) : ColumnScopeInstance, SectionScope, GroupScope, ColumnScope by r

/** Coil AsyncImage(model, contentDescription = null, modifier, contentScale). */
object ImageLoaderKt {
    @JvmStatic fun loadImage(model: Any?, m: RealModifier, scale: Any?, nf: Nf) = nf.show {
        AsyncImage(model, null, DG.unwrap(m), contentScale = scale as? ContentScale ?: ContentScale.Fit)
    }
}

/** The paywall dialog: AlertDialog(onDismissRequest, confirmButton, dismissButton, icon, title, text, containerColor). */
@Composable
fun AlertDialogBox(onDismissRequest: ClickAction, confirmButton: @Composable () -> Unit, dismissButton: (@Composable () -> Unit)? = null,
                   icon: (@Composable () -> Unit)? = null, title: (@Composable () -> Unit)? = null, text: (@Composable () -> Unit)? = null,
                   containerColor: Color = androidx.compose.material3.AlertDialogDefaults.containerColor) =
    AlertDialog({ onDismissRequest.invoke() }, confirmButton, dismissButton = dismissButton, icon = icon, title = title, text = text,
        containerColor = containerColor)
