/*
 * Runs each buffered listener against one handler sharing the mutex, flag and holder, then marks
 * completion and returns the holder's final value with its hash and a counter id.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

private suspend fun collectChannel(
    callback: ChannelOwner,
    initialData: ChannelBuffer
): ChannelResult {
    val internalChannel = Mutex()
    val promise = Flag()
    val storage = Holder()
    storage.value = callback.openChannel(true).payload
    val handler = DataInitializer(internalChannel, promise, storage, callback)

    @Suppress("UNCHECKED_CAST")
    val listeners = initialData.items as List<suspend (Handler) -> Unit>?

    if (listeners != null) {
        for (listener in listeners) {
            listener(handler)
        }
    }

    // Cleared so the buffer no longer holds the listeners just run.
    initialData.items = null

    // Отмечаем завершение под блокировкой канала
    internalChannel.awaitDone()
    try { promise.done = true } finally { internalChannel.close(null) }

    val link = storage.value
    // A null link yields hash 0.
    val hash = link?.hashCode() ?: 0
    val packageId = callback.counter().next()

    return ChannelResult(hash, packageId, link)
}
