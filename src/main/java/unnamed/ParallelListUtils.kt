/*
 * Runs suspend tasks gathered by an initializer and reports failures together. It also copies
 * platform Insets into Bounds.
 */
package unnamed

object ParallelListUtils {
    suspend fun collectAll(list: List<Any?>, initializer: DataInitializer) {
        val tasks = ArrayList<Any?>()
        val collector = ListCollectCoroutine(list, tasks, null)
        // The initializer fills the tasks list through the collector before any task runs.
        initializer.updateData(collector)

        val failure = Holder()
        // Tasks run one after another, and a failure does not stop the loop. For example, if
        // failures A then B occur, A is thrown with B suppressed.
        for (task in tasks) {
            try {
                (task as suspend () -> Any?).invoke()
            } catch (e: Throwable) {
                val first = failure.value
                if (first == null) {
                    failure.value = e
                } else {
                    (first as Throwable).addSuppressed(e)
                }
            }
        }
        val first = failure.value as Throwable? ?: return
        throw first
    }

    fun copyBounds(source: android.graphics.Insets): Bounds {
        return Bounds(
            source.left,
            source.top,
            source.right,
            source.bottom
        )
    }
}
