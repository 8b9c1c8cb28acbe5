package unnamed

/** Compose State / MutableState as some Kotlin files name them (value as a property); the object is a RuntimeState. */
interface ListStateRef {
    val value: Any?
}

interface StateFlowRef : ListStateRef {
    override var value: Any?
}

/** SuspendingInvoker collects a MutableStateHolder as a flow: the state's values through the real snapshotFlow. */
suspend fun MutableStateHolder.invoke(collector: ValueCollector) =
    androidx.compose.runtime.snapshotFlow { value }.collect { collector.emit(it) }
