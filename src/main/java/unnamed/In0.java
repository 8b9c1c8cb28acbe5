package unnamed;

/** Guava RegularImmutableMap.EntrySet's asList: entry i from the alternating keys and values. */
public final class In0 extends en0 {
    public final MapEntrySet set;

    public In0(MapEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(set.entries[2 * index], set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.size;
    }
}
