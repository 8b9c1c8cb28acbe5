package unnamed;

/** A Compose MutableFloatState as some files name it; the object is a dN. setProgress = floatValue setter. */
public interface ProgressState {
    float getFloatValue();

    void setFloatValue(float value);

    default void setProgress(float value) {
        setFloatValue(value);
    }
}
