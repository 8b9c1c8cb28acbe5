/*
 * Base modifier node that turns pointer input into drag interactions reported to an interaction
 * sink. On the first pointer event while enabled, it creates a child coroutine node and forwards
 * events to it. Subclasses supply dragBy and the delta and fling callbacks. startDrag, stopDrag,
 * cancelDrag and releaseChannel keep at most one outstanding DragInteraction.Start in
 * pendingDelta, and they pair it with a Stop or Cancel.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

abstract class DragController(
    var dragScope: Function1<*, *>,
    var enabled: Boolean,
    var channel: InteractionSink?,
    var scrollLogic: Orientation?
) : NodeContainer(), PointerInputHandler, CompositionLocalConsumerModifierNode {
    var dragJob: CoroutineScope? = null
    var pendingDelta: DragInteraction.Start? = null
    var started = false
    var mutex: ChangeSource? = null

    /**
     * Applies new parameters on recomposition. Disabling cancels the pending interaction and drops
     * the child node. Changes to enabled or orientation, or forceRestart, restart the child's
     * input handling.
     */
    fun updateState(
        st: Function1<*, *>,
        isEnabled: Boolean,
        newChannel: InteractionSink?,
        orientation: Orientation?,
        forceRestart: Boolean
    ) {
        var flag = forceRestart
        this.dragScope = st
        if (this.enabled != isEnabled) {
            this.enabled = isEnabled
            if (!isEnabled) {
                releaseChannel()
                dragJob?.let { removeChild(it) }
                dragJob = null
            }
            flag = true
        }
        if (this.channel != newChannel) {
            // The Cancel goes to the old sink before it is replaced, so that sink's observers see
            // the drag end.
            releaseChannel()
            this.channel = newChannel
        }
        // Orientation is compared by identity, not equality.
        if (scrollLogic !== orientation) {
            scrollLogic = orientation
            flag = true
        }
        if (flag) {
            dragJob?.restartInput()
        }
    }

    abstract fun isDragging(): Boolean

    abstract fun dispatchDelta(value: Long)

    abstract fun dispatchFling(value: Long)

    abstract suspend fun dragBy(block: DragEventsBlock): Any?

    suspend fun startDrag(event: DragStartedEvent) {
        // A Start left over from an earlier drag is cancelled before the new one is emitted.
        var prev = pendingDelta
        if (prev != null) {
            channel?.emit(DragInteraction.Cancel(prev))
        }
        val d = DragInteraction.Start()
        val newChannel = channel
        newChannel?.emit(d)
        pendingDelta = d
        dispatchDelta(event.position)
    }

    suspend fun stopDrag(event: DragStoppedEvent) {
        val d = pendingDelta
        if (d != null) {
            val newChannel = channel
            newChannel?.emit(DragInteraction.Stop(d))
            pendingDelta = null
        }
        dispatchFling(event.velocity)
    }

    suspend fun cancelDrag() {
        var p = pendingDelta
        if (p != null) {
            channel?.emit(DragInteraction.Cancel(p))
            pendingDelta = null
        }
        // A cancelled drag reports zero fling velocity.
        dispatchFling(0L)
    }

    final override fun onDetached() {
        started = false
        releaseChannel()
    }

    final override fun cancelPointerInput() {
        dragJob?.cancelPointerInput()
    }

    override fun handlePointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        // The child is created on demand and only while enabled, so the first event after
        // re-enabling builds a new one.
        if (enabled && dragJob == null) {
            val runner = ParallelRunner(this, null)
            val initialEvent = PointerDefaults.initialEvent
            val r = CoroutineScope(null, null, null, runner)
            addChild(r)
            dragJob = r
        }
        dragJob?.handlePointerEvent(event, pass, bounds)
    }

    fun releaseChannel() {
        val p = pendingDelta
        if (p != null) {
            // tryEmit is used here because this method does not suspend and is called from detach
            // and parameter updates.
            channel?.tryEmit(DragInteraction.Cancel(p))
            pendingDelta = null
        }
    }
}
