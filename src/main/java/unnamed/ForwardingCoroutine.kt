/*
 * Runs the delegate with the given scope and returns once it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun forwardingCoroutine(
    scope: CoroutineScope,
    delegate: suspend (CoroutineScope) -> Unit
) {
    delegate.invoke(scope)
}
