package unnamed;

public abstract class IntervalItemProvider {
    public Object getContentType(int i) {
        GroupEntry entry = getGroupTable().entryAt(i);
        // Converts the global index to an index local to its interval. For example, i=12 in an
        // interval starting at 10 gives 2.
        int localIndex = i - entry.start;
        return entry.slot.getType().invoke(localIndex);
    }

    public abstract GroupTable getGroupTable();

    public Object getKey(int i) {
        GroupEntry entry = getGroupTable().entryAt(i);
        int localIndex = i - entry.start;
        IndexFunction key = entry.slot.getKey();
        if (key != null) {
            Object o = key.invoke(localIndex);
            if (o != null) {
                return o;
            }
        }
        // No key function, or it gave no key: fall back to an index-based key.
        return new DefaultKey(i);
    }
}
