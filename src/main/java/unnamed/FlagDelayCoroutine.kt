/*
 * Clears the flag, then sets it ten seconds later if the store is non-empty.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun FlagDelayCoroutine(flow: UH, store: FlagStore) {
    flow.value = false
    if (store.count() > 0L) {
        delay(10_000)
        flow.value = true
    }
}
