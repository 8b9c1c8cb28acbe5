package unnamed;

/** Guava ImmutableSet (R8 name): kind, h = the cached asList view, l = copyIntoArray. */
public abstract class in0 extends java.util.AbstractSet<Object> {
    public final int kind;
    public en0 h;

    public in0(int kind) {
        this.kind = kind;
    }

    public abstract int l(Object[] array);
}
