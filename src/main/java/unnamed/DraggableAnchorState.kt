/*
 * Holds a draggable's anchors, threshold and enabled flag, plus three float animatables, a
 * completion gate and two observable flags that track the phases settle() runs.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class DraggableAnchorState(
    var anchors: OffsetUtils?,
    val threshold: Float,
    val enabled: Boolean
) {
    var offsetState: OffsetUtils? = null
    var velocity: Float? = null

    val targetState = animatableOf(0.0f)
    val dragProgress = animatableOf(0.0f)
    val settleProgress = animatableOf(0.0f)
    val animatable = CompletionGate(true).apply { attachParent(null) }
    val isDragging = stateOf(false, DefaultPolicy.standard)
    val isSettling = stateOf(false, DefaultPolicy.standard)

    /** Runs the start phase, marks dragging, waits for the gate, then runs the settle phase. */
    suspend fun settle() {
        coroutineScope(DragStartBlock(this))

        isDragging.setValue(true)

        // The settle block cannot start until this gate completes, so settle() stays suspended
        // with isDragging already true while the gate is open.
        animatable.await()

        coroutineScope(DragSettleBlock(this))
    }
}
