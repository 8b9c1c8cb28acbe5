package unnamed;

/** A Compose State as some files name it; the object is a RuntimeState. */
public interface ReadableState {
    Object getValue();
}
