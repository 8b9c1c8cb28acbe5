/*
 * Hands source an IQ built from target and the current coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.collectPlates(
    source: suspend (IQ) -> Unit,
    target: MutableState<*>
) {
    source(IQ(target, coroutineContext))
}
