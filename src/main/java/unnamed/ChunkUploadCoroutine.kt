package unnamed

/**
 * Opens the body in this scope, then forwards all of it to transport.
 */
suspend fun CoroutineScope2.uploadChunk(transport: ChunkReceiver, requestBuilder: ChunkRequestBuilder) {
    val requestBody = requestBuilder.openStream(this)
    ChunkTransfer.forwardAll(transport, requestBody, true)
}
