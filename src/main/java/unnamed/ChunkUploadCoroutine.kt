/*
 * Opens the builder's request stream in this coroutine scope, then forwards all of it into the
 * transport collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.uploadChunk(transport: FlowCollector<Any?>, requestBuilder: ChunkRequestBuilder) {
    val requestBody = requestBuilder.openStream(this)
    ChunkTransfer.forwardAll(transport, requestBody, true)
}
