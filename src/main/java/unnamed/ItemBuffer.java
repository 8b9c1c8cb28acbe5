package unnamed;

import androidx.collection.MutableScatterSet;

/** A MutableScatterSet whose slot arrays (elements, metadata) the copied snapshot code scans. */
public final class ItemBuffer {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public Object[] getElements() { return set.elements; }
    public long[] getMetadata() { return set.metadata; }
    public boolean add(Object element) { return set.add(element); }
    public void clear() { set.clear(); }
}
