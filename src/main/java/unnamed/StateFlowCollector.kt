package unnamed

/**
 * Пока состояние не станет [DragFinished] или [DragCancelled], передаёт каждое
 * [DragUpdate] в приёмник и ждёт следующее состояние от [DragController].
 */
class StateFlowCollector(
    private val stateFlow: Holder,
    private val source: DragController,
) {
    suspend operator fun invoke(collector: Xt) {
        while (true) {
            when (val state = stateFlow.value) {
                is DragFinished, is DragCancelled -> return
                is DragUpdate -> collector.k(state)
                else -> Unit
            }

            val mutex = source.mutex
            stateFlow.value = mutex?.c()
        }
    }
}
