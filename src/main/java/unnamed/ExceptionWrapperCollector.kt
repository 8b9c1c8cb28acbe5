/*
 * Wraps a delegate collector scope and runs the stored action after collection. If the delegate
 * throws, the action is invoked with a Flow built around the error, and then that error is
 * rethrown. If collection succeeds, the action runs against a probe collector that wraps the
 * downstream collector and the current coroutine context. The probe is closed in a finally block.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ExceptionWrapperCollector(
    val delegate: CollectorScope,
    block: DefaultArgs
) : CollectorScope {
    val action: SuspendLambda = block as SuspendLambda

    override suspend fun collect(collector: FlowCollector) {
        try {
            delegate.collect(collector)
        } catch (error: Throwable) {
            val throwingCollector = Flow(error)
            CoroutineSupport.invokeSafely(throwingCollector, action as DefaultArgs, error)
            throw error
        }
        val probe = ProbeCollector(collector, coroutineContext)
        try {
            (action as DefaultArgs).invoke(probe, null)
        } finally {
            probe.close()
        }
    }
}
