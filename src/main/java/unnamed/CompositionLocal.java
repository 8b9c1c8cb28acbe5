package unnamed;

/** A CompositionLocal as ScreenContentLambda names it (unimported); the object is an I20. */
public interface CompositionLocal {
}
