package unnamed

import android.view.View
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the pipeline while a background job mirrors the progress flow into the sync state.
 * The job is cancelled and [key] is removed from the registry on every exit path.
 */
class ProgressSyncCoroutine(
    private val syncParams: OutputEntryParams,
    private val flow: PipelineFlowContext,
    private val registry: ObserverRegistry,
    private val key: InputCategory,
    private val view: View,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var job: Job? = null

        try {
            val syncState = syncParams.progressSyncState
            if (syncState != null) {
                val progressFlow = YieldedHighlightResponse.initial(view.context.applicationContext)
                val initialProgress = progressFlow.value
                // The indicator gets the current value before the collector starts, so it never
                // shows a stale value while waiting for the first emission.
                syncState.progressIndicator.setProgress(initialProgress)

                // The collector runs in the caller's scope and would outlive this call if the
                // finally block did not cancel it.
                job = scope.launch(block = ProgressSyncCollector(progressFlow, syncState))
            }

            val applyBlock = PipelineApplyBlock(flow)
            val frameClock = frameClockOf(coroutineContext)
            withContext(flow.runContext, PipelineRunBlock(flow, applyBlock, frameClock))
        } finally {
            // Runs on success, failure and cancellation alike; the job is null when there was no
            // sync state.
            job?.cancel(null)
            registry.immediateDispatcher.remove(key)
        }
    }
}
