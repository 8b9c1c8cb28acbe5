/*
 * Runs the drag event loop for a DragController. Events come from the controller's mutex channel,
 * and anything before a DragStartedEvent is skipped. After a start, dragBy consumes the rest of
 * the gesture and records the latest event in a shared Holder.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DragSession(
    private val controller: DragController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for a drag start, runs the drag, then reports how it ended.
        while (isActive(scope)) {
            val hold = Holder()
            val mtx: ChangeSource? = controller.mutex
            hold.value = if (mtx != null) mtx.receive() as DragEvent else null
            val first = hold.value
            // A missing channel or any event other than a start skips to the next iteration.
            if (first !is DragStartedEvent) {
                continue
            }
            controller.startDrag(first)
            try {
                controller.dragBy(DragEventsBlock(hold, controller, null))
                val last = hold.value
                // The last event recorded by dragBy decides the outcome: a stop flings with its
                // velocity, and a cancel flings at zero.
                if (last is DragStoppedEvent) {
                    controller.stopDrag(last)
                } else if (last is DragCancelledEvent) {
                    controller.cancelDrag()
                }
            } catch (t: CancellationException) {
                // Coroutine cancellation in the middle of a drag is also reported as a cancel.
                controller.cancelDrag()
            }
        }
    }
}
