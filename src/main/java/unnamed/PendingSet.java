package unnamed;

/** Play services internal set of pending calls (no members used). */
public final class PendingSet {
}
