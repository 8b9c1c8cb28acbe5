package unnamed

import kotlinx.coroutines.sync.Mutex

/** Applies data updates under [initializer] until [initState] reports initialization complete. */
class DataInitializer(
        val initializer: Mutex,
        val initState: InitState,
        val dataHolder: Holder,
        val storage: ChannelOwner
) {
    /** Updates & returns the new data produced by the given transform function. */
    suspend fun updateData(transform: ListCollectCoroutine): Any? {
        // The lock is taken before the try, so a failed acquire never reaches release.
        initializer.acquire()

        try {
            if (initState.initialized) {
                throw IllegalStateException(
                        "InitializerApi.updateData should not be called after " +
                                "initialization is complete."
                )
            }

            val curDataAndHash = dataHolder.value

            val newData = transform(curDataAndHash)

            // Unchanged data skips the save, and the current value is returned.
            if (newData != dataHolder.value) {
                storage.save(
                        newData,
                        false,
                )

                // The holder changes only after save returns, so a failed save keeps the old
                // value.
                dataHolder.value = newData
            }

            return dataHolder.value
        } finally {
            // Release the lock also when the update fails.
            initializer.release(null)
        }
    }
}
