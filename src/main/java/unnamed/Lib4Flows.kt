package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Small flow-collect helpers of the library copies WorkRunner.kt and ToggleFlowCollector.kt: plain kotlinx types.

typealias WorkSource = Flow<Any?>
typealias WorkDelegate = FlowCollector<Any?>
typealias EventFlow = Flow<Any?>
typealias FlowTarget = FlowCollector<Any?>

/** The collector handed to collect (kind of an R8-merged class): passes each value to the delegate. */
class DelegateAction(@JvmField val delegate: WorkDelegate, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = delegate.emit(value)
}

object WorkCollector {
    suspend fun collect(source: WorkSource, action: FlowCollector<Any?>) = source.collect(action)
}

/** repeatOnLifecycle's block as LockedRunCoroutine runs it under the mutex. */
typealias LifecycleFlowCollector = suspend (kotlinx.coroutines.CoroutineScope) -> Unit
