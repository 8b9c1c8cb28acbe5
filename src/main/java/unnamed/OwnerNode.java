package unnamed;

/** The unidentified library node Holder2 keeps (no members used). */
public interface OwnerNode {
}
