package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes [action] with [cause]; if the action throws, [cause] is attached to the thrown exception as suppressed.
 */
suspend fun <T> FlowCollector<T>.invokeSafely(action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(cause)
    } catch (e: Throwable) {
        // Skipped when cause is the thrown exception itself, because Throwable.addSuppressed
        // rejects self-suppression with IllegalArgumentException.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
