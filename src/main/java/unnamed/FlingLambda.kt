package unnamed

class FlingLambda(
    private val node: ScrollHost,
    private val deltaX: Float,
    private val deltaY: Float
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val logic = node.scrollable
        // Both deltas travel packed into one Long offset for the scrollable.
        val offset = PackedFloats.pack(deltaX, deltaY)
        androidx.compose.foundation.gestures.a.a(logic, offset)
    }
}
