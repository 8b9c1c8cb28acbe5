package unnamed;

/** A Compose MutableIntState as some files name it; the object is an eN. */
public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
