package unnamed;

/** Guava ImmutableList: listIterator, copyIntoArray (from index 0, returns the count). */
public interface ReadOnlyList {
    java.util.ListIterator listIterator(int index);

    int copyIntoArray(Object[] array);
}
