package unnamed;

/** A Compose MutableState as some files name it; the object is a RuntimeState. */
public interface StateValue extends Filter<Object> {
}
