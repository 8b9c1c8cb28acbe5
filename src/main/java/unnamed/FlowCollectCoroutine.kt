/*
 * Reads source.value on each invocation and returns whatever the wrapped block produces for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    block: suspend (Any?) -> Any?,
    private val source: FlowValueSource,
) {
    private val delegate = block

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val value = source.value
        return delegate.invoke(value)
    }
}
