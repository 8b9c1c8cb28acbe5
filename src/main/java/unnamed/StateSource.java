package unnamed;

/** StateFlow as the StateFlow copy (StateFlowAdapter) declares it. */
public interface StateSource {
    default Object collect(FlowCollector collector, Continuation continuation) {
        return null;
    }

    Object getValue();
}
