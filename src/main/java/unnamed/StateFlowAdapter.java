/*
 * Adapts a MutableStateFlow to the flow interfaces. Collection and value reads go to the
 * MutableStateImpl behind source, so source must be that implementation. fuse keeps this adapter
 * or wraps it through Flows.fuseFlow.
 */
package unnamed;

public final class StateFlowAdapter implements StateSource, CollectorScope, FusibleSource {
    public final MutableStateFlow source;

    public StateFlowAdapter(MutableStateFlow source) {
        this.source = source;
    }

    // A state flow never completes, so collecting always ends suspended
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ((MutableStateImpl) this.source).collect(flowCollector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CollectorScope fuse(Policy2 context, int capacity, OverflowStrategy overflow) {
        // this is returned only for capacity 0, 1 or -2 together with DROP_OLDEST. For example,
        // capacity 64, or any other overflow strategy, goes through Flows.fuseFlow.
        if (((capacity < 0 || capacity >= 2) && capacity != -2) || overflow != OverflowStrategy.DROP_OLDEST) {
            return Flows.fuseFlow(this, context, capacity, overflow);
        }
        return this;
    }

    @Override
    public final Object getValue() {
        return ((MutableStateImpl) this.source).getValue();
    }
}
