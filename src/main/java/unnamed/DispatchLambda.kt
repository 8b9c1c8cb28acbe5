/*
 * Hands the event to state.i, wrapped in a TaskStepB together with scope and 17.
 */
package unnamed

class DispatchLambda(
    private val state: Bm,
    private val event: Nm,
) {
    suspend operator fun invoke(scope: c10) {
        state.i(TaskStepB(scope, 17, event))
    }
}
