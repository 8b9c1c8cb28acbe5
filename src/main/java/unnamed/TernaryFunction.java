package unnamed;

/** Function3 under another name. */
public interface TernaryFunction extends au {
}
