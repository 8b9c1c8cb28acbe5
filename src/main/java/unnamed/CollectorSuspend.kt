package unnamed

suspend fun InputScope.collectorSuspend(source: ProductSource) {
    // The third ProductLoadBlock argument is always null here.
    val context = ProductLoadBlock(this, source, null);
    CoroutineRunner.withScope(context);
}
