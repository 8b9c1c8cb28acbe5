package unnamed

/**
 * Wraps the item's packed offset in OffsetUtils before invoking with the request.
 */
internal suspend fun DefaultArgs.collectFrameRequest(request: RequestBlock, approach: ResultItem) {
    invoke(request, OffsetUtils(approach.packedOffset))
}
