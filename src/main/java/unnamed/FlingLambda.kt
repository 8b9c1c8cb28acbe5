/*
 * Packs deltaX and deltaY into one offset and passes it, with the host's scrollable, to a.a. The
 * scope argument is never read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlingLambda(
    private val node: ScrollHost,
    private val deltaX: Float,
    private val deltaY: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logic = node.scrollable
        val offset = PackedFloats.pack(deltaX, deltaY)
        androidx.compose.foundation.gestures.a.a(logic, offset)
    }
}
