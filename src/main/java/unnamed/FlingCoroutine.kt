package unnamed

/**
 * Flings with [initialVelocity] reduced to the scroll axis of [ScrollHost.scrollableNode],
 * going through its scroll scope when it can scroll in either direction.
 */
internal suspend fun flingCoroutine(
    ww: ScrollHost,
    initialVelocity: Long,
) {
    // Keep only the velocity component along the scroll axis.
    val a1 = if (ww.scrollableNode.orientation == Orientation.Horizontal) LongResult.copy(initialVelocity, 0.0f, 0.0f, 1) else LongResult.copy(initialVelocity, 0.0f, 0.0f, 2)

    val uw = OffsetDeltaCoroutine(ww.scrollableNode)

    val b = ww.scrollableNode.scrollScope
    // Only a node that can scroll in some direction goes through its scroll scope; otherwise the
    // velocity goes straight to the delta handler.
    if (b != null && (ww.scrollableNode.dragLogic.canScrollForward() || ww.scrollableNode.dragLogic.canScrollBackward())) {
        b.dispatchFling(a1, uw)
    } else {
        uw.invoke(a1)
    }
}
