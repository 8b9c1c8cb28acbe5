package unnamed;

/** A proto field tag (as Ul0). */
public class FieldIndex {
    public final int tag;

    public FieldIndex(int tag) {
        this.tag = tag;
    }
}
