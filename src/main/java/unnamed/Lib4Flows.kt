package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Small flow-collect helpers of the library copies WorkRunner.kt and ToggleFlowCollector.kt: plain kotlinx types.

/** The collector handed to collect (kind of an R8-merged class): passes each value to the delegate. */
class DelegateAction(@JvmField val delegate: kotlinx.coroutines.flow.FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = delegate.emit(value)
}

object WorkCollector {
    suspend fun collect(source: kotlinx.coroutines.flow.Flow<Any?>, action: FlowCollector<Any?>) = source.collect(action)
}

/** repeatOnLifecycle's block as LockedRunCoroutine runs it under the mutex. */
typealias LifecycleFlowCollector = suspend (kotlinx.coroutines.CoroutineScope) -> Unit
