package unnamed;

/** coil Parameters: map = the entries by key. */
public final class ParameterMap {
    public final java.util.Map<String, Object> map;

    public ParameterMap(java.util.Map<String, Object> map) {
        this.map = map;
    }
}
