package unnamed;

/** A Compose MutableState as some files name it; the object is a RuntimeState. */
public interface MutableState extends Filter<Object> {
}
