/*
 * Wraps a source flow. collect forwards straight to the source with the same collector and
 * continuation, and fuse hands this adapter, the policy, the int argument and the overflow mode to
 * FlowFusion.fuse.
 */
package unnamed;

public final class FlowAdapter implements ActionSink, CollectorScope, FusibleSource {
    public final SourceFlow source;

    public FlowAdapter(SourceFlow sourceFlow) {
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(ValueCollector collector, ContinuationCallback continuationCallback) {
        return this.source.collect(collector, continuationCallback);
    }

    @Override
    public final CollectorScope fuse(Policy2 policy2, int i, OverflowMode overflowMode) {
        return FlowFusion.fuse(this, policy2, i, overflowMode);
    }
}
