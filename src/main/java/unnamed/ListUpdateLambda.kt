/*
 * Resets progress to 0 and calls prepare on the last two entries of items. It then collects with a
 * ListUpdateCall, clears visibleFlag and finishes the last entry without the true flag.
 */
package unnamed

import java.util.concurrent.CancellationException

class ListUpdateLambda(
    val mutex: NavigatorState,
    val progress: ProgressState,
    val items: Filter<Any?>,
    private val visibleFlag: Filter<Any?>
) : suspend (CollectorScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collectorScope: CollectorScope) {
        progress.setProgress(0f)

        // items must hold at least two entries: the !! fails on an empty list, and the size - 2
        // index fails on a list with one entry.
        val lastItem = CollectionUtils.lastOrNull(items.value as List<androidx.navigation.NavBackStackEntry>)!!
        mutex.prepare(lastItem)
        val previousItem = (items.value as List<androidx.navigation.NavBackStackEntry>)[(items.value as List<androidx.navigation.NavBackStackEntry>).size - 2]
        mutex.prepare(previousItem)

        // If collection is cancelled, visibleFlag is cleared and the method returns, so finish is
        // never called for lastItem.
        try {
            val updateCall = ListUpdateCall(visibleFlag, 4, progress)
            collectorScope.collect(updateCall)
        } catch (e: CancellationException) {
            visibleFlag.value = false
            return
        }

        try {
            visibleFlag.value = false
            mutex.finish(lastItem, false)
        } catch (e: CancellationException) {
            visibleFlag.value = false
        }
    }
}
