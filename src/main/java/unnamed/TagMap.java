package unnamed;

/** coil Tags: map = the tags by type. */
public final class TagMap {
    public final java.util.Map<Object, Object> map;

    public TagMap(java.util.Map<Object, Object> map) {
        this.map = map;
    }
}
