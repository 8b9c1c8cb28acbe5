package unnamed

suspend fun runWorkRunner(source: WorkSource, delegate: WorkDelegate) {
    // Wraps the delegate in an action with the fixed argument 1.
    WorkCollector.collect(source, action = DelegateAction(delegate, 1))
}
