/*
 * Handles one press: launches a press-started block on the scope, then suspends until the tracker
 * reports release, and only then launches a press-finished block with the released value.
 */
package unnamed

import kotlinx.coroutines.launch

class CollectSignalCoroutine(
    private val scope: ClickCallback,
    private val state: Filter<Any?>,
    private val callback: InteractionTarget
) {
    constructor(scope: ClickCallback, state: Filter<Any?>, callback: InteractionTarget, @Suppress("UNUSED_PARAMETER") c: Any?) : this(scope, state, callback)

    suspend operator fun invoke(result: PressTracker, defaultState: OffsetUtils) {
        scope.launch(block = PressStartedBlock(state, defaultState, callback))

        val released = result.awaitRelease()

        scope.launch(block = PressFinishedBlock(state, released, callback))
    }
}
