// androidx.lifecycle under the names of LifecycleAwareJobRunner (repeatOnLifecycle's inner body) and its callers.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/** Lifecycle.State in the same order (DESTROYED=0 .. RESUMED=4); state = the real one. */
enum class LifecycleState(@JvmField val state: Lifecycle.State) {
    DESTROYED(Lifecycle.State.DESTROYED), INITIALIZED(Lifecycle.State.INITIALIZED), CREATED(Lifecycle.State.CREATED),
    STARTED(Lifecycle.State.STARTED), RESUMED(Lifecycle.State.RESUMED);
    companion object { @JvmStatic fun of(state: Lifecycle.State) = entries[state.ordinal] }
}

/** A real Lifecycle with currentState() as LifecycleState. */
class LifecycleTracker(@JvmField val lifecycle: Lifecycle) {
    fun currentState() = LifecycleState.of(lifecycle.currentState)
    fun addObserver(observer: LifecycleEventObserver) = lifecycle.addObserver(observer)
    fun removeObserver(observer: LifecycleEventObserver) = lifecycle.removeObserver(observer)
}

/** repeatOnLifecycle's observer: launches the block under the lock at start, cancels it at stop, resumes at destroy. */
class RepeatingObserver(
    private val start: LifecycleEvent?, private val job: ValueRef, private val scope: CoroutineScope,
    private val stop: LifecycleEvent?, private val cont: CancellableContinuation<Unit>, private val mutex: Mutex,
    private val block: SuspendBlock,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == start?.event) {
            job.value = scope.launch { mutex.withLock { coroutineScope { (block as suspend (CoroutineScope) -> Unit)(this) } } }
            return
        }
        if (event == stop?.event) { (job.value as Job?)?.cancel(); job.value = null }
        if (event == Lifecycle.Event.ON_DESTROY) cont.resume(Unit)
    }
}
