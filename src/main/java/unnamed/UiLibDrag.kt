package unnamed

/** The drag { } block: forwards the drag updates in hold until a stop or cancel (StateFlowCollector). */
class DragEventsBlock(private val hold: Holder, private val controller: DragController, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (Xt) -> Unit {
    override suspend fun invoke(p1: Xt) = StateFlowCollector(hold, controller)(p1)
}

/** The pointer-input block of a drag node: R30.runParallel. */
class ParallelRunner(private val controller: DragController, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (R30) -> Unit {
    override suspend fun invoke(p1: R30) = p1.runParallel(controller)
}
