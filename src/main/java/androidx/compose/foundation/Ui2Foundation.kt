// R8 names in androidx.compose.foundation called by the compiled screens: a = BackgroundKt/ClickableKt members,
// c = the combined-click (long press + click) modifier.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.DG

@Suppress("UNCHECKED_CAST")
object a {
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): DG = DG.wrap(DG.unwrap(m).background(Color(color.toULong()), shape))
    @JvmStatic fun c(m: Modifier, color: Long): DG = b(m, color, RectangleShape)
    /** clickable(enabled, onClickLabel, onClick); bit 0 of mask keeps enabled at its default (true), bit 1 the label. */
    @JvmStatic fun f(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): DG =
        DG.wrap(DG.unwrap(m).clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else label, onClick = onClick as () -> Unit))
    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask bits 2 and 3 default enabled and the label. */
    @JvmStatic fun e(m: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
                     onClick: Function0<*>, mask: Int): DG =
        DG.wrap(DG.unwrap(m).clickable(interactionSource = source, indication = indication,
            enabled = mask and 4 != 0 || enabled, onClickLabel = if (mask and 8 != 0) null else label, onClick = onClick as () -> Unit))
}

@Suppress("UNCHECKED_CAST")
class c(onLongClick: Function0<*>?, onClick: Function0<*>) :
    DG(Modifier.combinedClickable(onLongClick = onLongClick as (() -> Unit)?, onClick = onClick as () -> Unit))
