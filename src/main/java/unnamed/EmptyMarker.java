package unnamed;

/** Type of Composer.Empty as some files name it. */
public interface EmptyMarker {
}
