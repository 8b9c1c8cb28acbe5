package unnamed;

/** Function3 under another name. */
public interface DefaultArgs extends au {
}
