package unnamed;

/** An unidentified library interface that ComposeExtension extends (no members). */
public interface ComposeInterface {
}
