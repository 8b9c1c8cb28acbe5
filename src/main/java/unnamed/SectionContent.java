package unnamed;

/** Function3 under another name. */
public interface SectionContent extends au {
}
