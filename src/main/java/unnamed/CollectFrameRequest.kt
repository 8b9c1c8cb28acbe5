/*
 * Passes the request and the change's packed offset, wrapped in OffsetUtils, to invoke.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun DefaultArgs.collectFrameRequest(request: RequestBlock, approach: PointerInputChange) {
    invoke(request, OffsetUtils(approach.packedOffset))
}
