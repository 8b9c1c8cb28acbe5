/*
 * Makes one q5.c call on state.targetState, passing 1.0f and Ms0.d(225, 2, jo.b).
 */
package unnamed

suspend fun progressAnimationCoroutine2(
    state: DraggableAnchorState
) {
    q5.c(state.targetState, 1.0f, Ms0.d(225, 2, jo.b), null, 12)
}
