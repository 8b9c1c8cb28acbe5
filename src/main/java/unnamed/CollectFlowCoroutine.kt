package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CollectFlowCoroutine(exitValue: CoroutineScope, collectorScope: FlowHost, collectorFlow: FlowCollector<Any?>) {
    // Shared slot for the collector to keep its state between emitted values
    val previous = Ref.ObjectRef<Any?>()
    // Suspends until the host flow completes, and every value reaches LatestCollector with the
    // same shared slot.
    collectorScope.flow.collect(LatestCollector(previous, exitValue, collectorScope, collectorFlow, 0))
}
