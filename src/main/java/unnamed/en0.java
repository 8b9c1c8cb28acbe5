package unnamed;

/** Guava ImmutableList (R8 name): l = copyIntoArray (copies from index 0, returns the count). */
public abstract class en0 extends java.util.AbstractList<Object> {
    public int l(Object[] array) {
        int n = size();
        for (int i = 0; i < n; i++) {
            array[i] = get(i);
        }
        return n;
    }
}
