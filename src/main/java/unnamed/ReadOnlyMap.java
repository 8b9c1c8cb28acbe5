package unnamed;

/** Guava ImmutableMap: get. */
public interface ReadOnlyMap {
    Object get(Object key);
}
