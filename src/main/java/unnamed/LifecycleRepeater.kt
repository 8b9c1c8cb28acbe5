/*
 * Builds a suspend block that collects the flow via lifecycleFlowCollector, rejects an INITIALIZED
 * minimum state, and hands the block with owner and minimum state to CoroutineRunner.runScoped.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Runs the flow collection for [input] through [ScopeLaunchCoroutine] unless [owner] is already
 * destroyed. [LifecycleState.INITIALIZED] is rejected as the minimum state.
 */
internal suspend fun lifecycleRepeater(
    owner: qA0,
    minState: LifecycleState,
    lifecycle: CoroutineContext,
    block: Flow<Settings>,
    input: Settings
) {
    // Creating this lambda starts no collection; it is only passed into ScopeLaunchCoroutine
    // below.
    val collectorBlock: suspend CoroutineScope.() -> Unit = {
        lifecycleFlowCollector(
            policy = lifecycle,
            collector = block,
            settings = input
        )
    }
    when (minState) {
        LifecycleState.INITIALIZED -> {
            throw IllegalArgumentException(
                "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle " +
                        "state."
            )
        }

        else -> {
            // For a destroyed owner nothing is launched and the function returns at once.
            if (owner.b() != LifecycleState.DESTROYED) {
                CoroutineRunner.runScoped(
                    ScopeLaunchCoroutine(owner, minState, collectorBlock, null)
                )
            }
        }
    }
}
