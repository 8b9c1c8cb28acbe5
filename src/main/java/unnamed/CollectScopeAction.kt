/*
 * On invocation, bundles a CollectSignalCoroutine over repository, state and flow with a
 * StateCallback on the callback holder into a p40 for the scope, and passes it to Uv0.c.
 */
package unnamed

class CollectScopeAction(
    private val repository: ClickCallback,
    private val state: UH,
    private val flow: EventSource,
    private val callback: UH
) {
    suspend operator fun invoke(scope: R30) {
        Uv0.c(
            p40(
                scope,
                CollectSignalCoroutine(repository, state, flow, null),
                StateCallback(callback, 2),
                xQ(scope),
                null
            )
        )
    }
}
