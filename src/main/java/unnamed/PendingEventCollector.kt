package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Clears the held value and sends the matching event if a value was set.
 */
private suspend fun CoroutineScope.sendPendingEvent(
    valueHolder: Filter<PendingValue?>,
    useAlternate: Boolean,
    handler: SendAction?,
) {
    val value = valueHolder.value
    if (value != null) {
        val event = if (useAlternate) AlternateEvent(value) else DefaultEvent(value)
        // The value is cleared even when handler is null, so each value is consumed at most once.
        handler?.send(event)
        // Consume the value.
        valueHolder.value = null
    }
}
