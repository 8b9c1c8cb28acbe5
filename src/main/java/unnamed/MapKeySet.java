/*
 * Read-only set view of a map's keys that iterates and copies through keyList and answers
 * membership through the map.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ReadOnlySet {
    public final transient ReadOnlyMap map;
    public final transient ReadOnlyList keyList;

    public MapKeySet(ReadOnlyMap map, ReadOnlyList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final boolean contains(Object element) {
        // A key that is mapped to null counts as absent.
        return this.map.get(element) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        this.map.getClass();
        return 1;
    }

    @Override
    public final int copyToArray(Object[] array) {
        return this.keyList.copyIntoArray(array);
    }
}
