/*
 * Calls runTransition with the dispatcher and a block built from both slots, the step objects and
 * the session's scroll logic. Cancellation from that call is caught here, so the session's mutex,
 * when present, receives a cancelled signal before the rethrow decision.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Runs the transition; on cancellation notifies the session and rethrows only when the
 * calling scope is no longer active.
 */
class TransitionRunCoroutine(
    private val `session`: DragController,
    private val `dispatcher`: TransitionDispatcher,
    private val `transition`: TaskStepA,
    private val `clock`: TaskStepB,
    private val `from`: TaskSlot,
    private val `to`: TaskSlot,
    private val `spec`: TaskStepC,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var capturedException: CancellationException? = null

        try {
            val track = session.scrollLogic
            val threshold = DragDefaults.threshold
            // A fresh holder for each run, shared only with the run block.
            val job = LongHolder()

            runTransition(
                dispatcher,
                TransitionRunBlock(
                    to,
                    job,
                    track,
                    transition,
                    spec,
                    from,
                    clock
                )
            )
        } catch (e: CancellationException) {
            capturedException = e
        }

        // Runs only after a caught cancellation; while the scope is still active the exception is
        // dropped and invoke returns normally.
        capturedException?.let { e ->
            session.mutex?.post(CancelledSignal)

            if (!scope.isActive) {
                throw e
            }
        }
    }
}
