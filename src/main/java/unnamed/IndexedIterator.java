/*
 * Keeps a cursor index and a fixed size for a read-only list iterator; subclasses supply next and
 * previous and must move index.
 */
package unnamed;

import java.util.ListIterator;

/** AbstractListIterator(index, size) of the immutable-list copy, with the fields its subclass reads. */
public abstract class IndexedIterator implements ListIterator<Object> {
    public int index;
    public int size;

    public IndexedIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    /**
     * The cursor sits between elements: index 0 has nothing before it, and index equal to size has
     * nothing after it.
     */
    @Override public boolean hasNext() { return index < size; }
    @Override public boolean hasPrevious() { return index > 0; }
    @Override public int nextIndex() { return index; }
    @Override public int previousIndex() { return index - 1; }
    /**
     * Every mutating call throws, so the list cannot change through this iterator.
     */
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public void add(Object o) { throw new UnsupportedOperationException(); }
}
