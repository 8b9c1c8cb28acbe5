/*
 * Emits the transformed value; transform finishes before emit is called.
 */
package unnamed

internal suspend inline fun ValueCollector.collectUpstreamFlow(p0: Any?, crossinline transform: suspend (Any?) -> Any?) {
    emit(transform(p0))
}
