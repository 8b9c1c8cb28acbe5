package unnamed;

/** Guava ImmutableSet: a read-only set; copyToArray = copyIntoArray (from index 0, returns the count). */
public abstract class ReadOnlySet extends java.util.AbstractSet<Object> {
    public abstract int copyToArray(Object[] array);
}
