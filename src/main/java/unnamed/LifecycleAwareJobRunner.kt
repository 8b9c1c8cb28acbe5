package unnamed

import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

suspend fun LifecycleAwareJobRunner(
    lifecycle: LifecycleTracker,
    minState: LifecycleState,
    scope: CoroutineScope,
    block: SuspendBlock,
) {
    // Fast path: no suspension needed if already destroyed.
    if (lifecycle.currentState() == LifecycleState.DESTROYED) return

    // Trackers for cleanup.
    val jobHolder = ValueRef()
    val disposableHolder = ValueRef()

    try {
        // Suspends until cont, handed to the observer, is resumed, or until the caller is
        // cancelled.
        suspendCancellableCoroutine<Unit> { cont ->
            // Lifecycle events for entering and leaving minState.
            val nc = when (minState.ordinal) {
                2 -> LifecycleEvent.ON_CREATE
                3 -> LifecycleEvent.ON_START
                4 -> LifecycleEvent.ON_RESUME
                else -> null
            }
            val nc1 = when (minState.ordinal) {
                2 -> LifecycleEvent.ON_DESTROY
                3 -> LifecycleEvent.ON_STOP
                4 -> LifecycleEvent.ON_PAUSE
                else -> null
            }
            // Observer that receives the lifecycle events.
            val t = RepeatingObserver(
                nc,
                jobHolder,
                scope,
                nc1,
                cont,
                Mutex(),
                block,
            )
            // Store the observer so it can be removed later.
            disposableHolder.value = t

            // The observer is added last, after it is stored, so the finally block can always
            // remove it.
            lifecycle.addObserver(t)
        }
    } finally {
        // Cleanup block runs on completion, cancellation, or exception.
        (jobHolder.value as Job?)?.cancel(null)
        (disposableHolder.value as LifecycleEventObserver?)?.let { lifecycle.removeObserver(it) }
    }
}
