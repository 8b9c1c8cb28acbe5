package unnamed;

/** The current CompositionLocalMap as some files name it; the object is an ON. */
public interface CompositionLocalMap {
}
