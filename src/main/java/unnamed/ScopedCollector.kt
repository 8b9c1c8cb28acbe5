/*
 * Passes the request holder and the current coroutine context, wrapped together in Settings2, to
 * the supplied suspending block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedCollector(
    private val flow: suspend (Settings2) -> Unit,
    private val request: Filter<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wrapped = Settings2(request, scope.context())
        flow(wrapped)
    }
}
