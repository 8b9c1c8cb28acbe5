package unnamed;

/** androidx.lifecycle SavedStateHandle as its fields are read: regular values, live data and flows by key; put = set. */
public final class SavedStateStore {
    public final java.util.LinkedHashMap regular = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap liveDatas = new java.util.LinkedHashMap();
    public final java.util.LinkedHashMap flows = new java.util.LinkedHashMap();

    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        regular.put(key, value);
    }
}
