/*
 * Runs the action through a forwarding coroutine while holding the mutex, serializing such runs.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun LockedRunCoroutine(mutex: Mutex, action: LifecycleFlowCollector) {
    mutex.withLock {
        CoroutineRunner.run(ForwardingCoroutine(action, null))
    }
}
