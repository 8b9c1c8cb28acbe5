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

/** The clipboard (LocalClipboardManager's value) as bd / PlatformService. */
interface bd : ClipboardManager
interface PlatformService : ClipboardManager
class Ui2Clipboard(r: ClipboardManager) : bd, PlatformService, ClipboardManager by r

@Suppress("DEPRECATION")
private val ui2Clipboard = compositionLocalWithComputedDefaultOf<Any> { Ui2Clipboard(LocalClipboardManager.currentValue) }
/** Platform composition locals: d = the clipboard. */
object Xf { @JvmField val d = I20(ui2Clipboard) }
object PlatformLocals { @JvmField val SERVICE = I20(ui2Clipboard) }

/** ColumnScopeInstance. */
object ColumnScopeInstance { @JvmField val INSTANCE: ColumnScope = ColumnScopeImpl.INSTANCE }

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

/** RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors). */
object WeightedLayout {
    @JvmStatic fun compose(scope: Any?, selected: Boolean, onClick: Any, icon: Any, m: RealModifier?, enabled: Boolean, label: Any?,
                           alwaysShowLabel: Boolean, colors: Any?, nf: Nf, ch: Int) = nf.show {
        with(scope as? RowScope ?: UiInternals.rowScope()) {
            val c = colors as? NavigationBarItemColors
            if (c != null) NavigationBarItem(selected, { callProject(onClick) }, slot0(icon), if (m == null) RealModifier else DG.unwrap(m),
                enabled, slot(label), alwaysShowLabel, c)
            else NavigationBarItem(selected, { callProject(onClick) }, slot0(icon), if (m == null) RealModifier else DG.unwrap(m),
                enabled, slot(label), alwaysShowLabel)
        }
    }
}

/** A DrawScope as the copied indicator code reads it (packed size, toPx). */
interface DrawContext {
    fun getSize(): Long
    fun toPx(v: Float): Float
}
class Ui2DrawContext(@JvmField val scope: DrawScope) : DrawContext {
    override fun getSize(): Long = PackedSize.of(scope.size.width, scope.size.height)
    override fun toPx(v: Float): Float = with(scope) { v.toDp().toPx() }
}

/** An animated fraction (InfiniteTransition.TransitionAnimationState) read through state. */
class AnimatedProgress(@JvmField val state: State<*>)

/** material3 drawLinearIndicator(start, end, color, strokeWidth, strokeCap): one segment along the bar's middle. */
object ProgressBarDrawing {
    @JvmStatic fun drawSegment(ctx: DrawContext, start: Float, end: Float, color: Long, strokeWidth: Float, cap: Int) {
        val s = (ctx as? Ui2DrawContext)?.scope ?: return
        val w = s.size.width
        val y = s.size.height / 2
        val rtl = s.layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl
        val x0 = (if (rtl) 1 - end else start) * w
        val x1 = (if (rtl) 1 - start else end) * w
        s.drawLine(ui2Color(color), Offset(x0, y), Offset(x1, y), strokeWidth,
            when (cap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt })
    }
}
