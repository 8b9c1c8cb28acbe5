package unnamed;

/** A Compose MutableState as many files name it; the object is a RuntimeState. */
public interface Filter<T> extends State, ReadableState, s20 {
    @Override
    T getValue();

    void setValue(T value);

    default boolean getBooleanValue() {
        return (Boolean) getValue();
    }
}
