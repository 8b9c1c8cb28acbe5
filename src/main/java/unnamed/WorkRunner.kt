/*
 * Collects the source flow, forwarding values through a DelegateAction that wraps the given
 * collector.
 */
package unnamed

suspend fun runWorkRunner(source: kotlinx.coroutines.flow.Flow<Any?>, delegate: kotlinx.coroutines.flow.FlowCollector<Any?>) {
    WorkCollector.collect(source, action = DelegateAction(delegate, 1))
}
