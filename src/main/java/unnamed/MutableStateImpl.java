package unnamed;

/** StateFlowImpl in the StateFlow copy: a real MutableStateFlow (state) under the copy's names. */
public final class MutableStateImpl implements MutableStateFlow {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state;

    public MutableStateImpl(kotlinx.coroutines.flow.MutableStateFlow<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public Object collect(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlin.coroutines.Continuation<?> continuation) {
        return state.collect(collector, continuation);
    }
}
