package unnamed;

/** A (Providable)CompositionLocal as some files name it; the object is an I20. */
public interface CompositionLocalRef {
}
