/*
 * Builds a snapshot flow from a MutationPolicyFactory over source and collects it with a
 * CollectAction holding latestValue, source and collector.
 */
package unnamed

internal class ValueCollectingLambda(
    private val source: SourceFlow,
    private val collector: Filter<Any?>
) : suspend (Settings2) -> Unit {
    override suspend fun invoke(latestValue: Settings2) {
        val factory = MutationPolicyFactory(source, 0)
        val flow = SnapshotStates.snapshotFlow(factory)
        val action = CollectAction(latestValue, source, collector, 0)
        flow.collect(action)
    }
}
