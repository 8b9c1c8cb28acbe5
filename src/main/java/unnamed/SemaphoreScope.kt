/*
 * Holds one semaphore permit while a ScopedAction runs inside ActionContexts.context. The permit
 * is released in finally, so a throwing or cancelled action does not leak it.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class SemaphoreScope(
    val source: ContextSource,
    val dispatcher: BitmapRequestOptions,
    val semaphore: Semaphore,
    val holder: SemaphoreHolder
) {
    suspend fun withPermit(): ActionResult {
        semaphore.acquire()
        try {
            return withContext(ActionContexts.context, ActionBlock(ScopedAction(1, this), null)) as ActionResult
        } finally {
            semaphore.release()
        }
    }
}
