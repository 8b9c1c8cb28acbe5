package unnamed;

/** A proto field tag (R8 name; FieldIndex). */
public final class bo0 extends FieldIndex {
    public bo0(int tag) {
        super(tag);
    }
}
