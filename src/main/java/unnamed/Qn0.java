package unnamed;

/** Guava ImmutableMap (R8 name): get. */
public interface Qn0 {
    Object get(Object key);
}
