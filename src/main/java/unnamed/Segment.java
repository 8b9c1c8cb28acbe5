package unnamed;

/** A text segment as the merged lambdas read it: its id, label, start and length. */
public final class Segment {
    public int id;
    public String label;
    public int start;
    public int length;
}
