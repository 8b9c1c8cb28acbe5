package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange

// Compose pointer-input names of the copies (WindowedRequestController = HoverableNode, SuspendHelpers,
// UiLibCopies): the real Modifier.Node, PointerEventPass and PointerEvent.

/** Modifier.Node under the copies' names: isPlacementAware = shouldAutoInvalidate, reattach = onAttach. */
abstract class ModifierNodeBase : androidx.compose.ui.Modifier.Node() {
    open val isPlacementAware: Boolean get() = true
    final override val shouldAutoInvalidate: Boolean get() = isPlacementAware
    open fun reattach() {}
    override fun onAttach() = reattach()
}
fun ModifierNodeBase.nodeScope() = coroutineScope

/** A real PointerEvent: items = changes, type = the event type's number (Press 1 .. Enter 4, Exit 5, Scroll 6). */
class ResultList(@JvmField val event: PointerEvent) {
    @Suppress("UNCHECKED_CAST")
    val items: List<PointerInputChange> get() = event.changes as List<PointerInputChange>
    val type: Int get() = when (event.type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }
}
