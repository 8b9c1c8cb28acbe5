/*
 * Computes a value from scale and dispatcher with Mg.H0 and stores it in state.e. It then gives
 * state.a two objects: one built from scale, sender and scope, the other from scale, state and
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.Job

class ScaleCalculateLambda(
    private val state: R80,
    private val scale: Mg,
    private val dispatcher: Ea,
    private val sender: Job,
) {
    suspend operator fun invoke(scope: TW) {
        val b = Mg.H0(scale, dispatcher)
        state.e = b

        state.a(
            d5(scale, sender, scope, 4),
            q9(scale, state, dispatcher, 2),
        )
    }
}
