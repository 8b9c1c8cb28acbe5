/*
 * List iterator over a vector kept as a tree of 32-element leaves plus a separate tail array.
 * Positions below the leaf count are served by the leaf iterator, and the rest by the tail, while
 * index tracks the overall position.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PersistentVectorIterator extends IndexedIterator {
    public final Object[] tail;
    public final LeafIterator leafIterator;

    public PersistentVectorIterator(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        super(i, i2);
        this.tail = objArr2;
        // Rounds size - 1 down to a multiple of 32 to get the number of elements held in leaves;
        // e.g. size 70 gives 64, so elements 64 to 69 come from the tail.
        int i4 = (i2 - 1) & (-32);
        // A start index inside the tail is clamped to the last leaf boundary.
        int i5 = i > i4 ? i4 : i;
        this.leafIterator = new LeafIterator(objArr, i5, i4, i3);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        LeafIterator leafIterator = this.leafIterator;
        if (leafIterator.hasNext()) {
            this.index++;
            return leafIterator.next();
        }
        Object[] objArr = this.tail;
        int i = this.index;
        this.index = i + 1;
        // Tail slots are offset by the leaf count; e.g. index 66 with 64 leaf elements reads
        // tail[2].
        return objArr[i - leafIterator.size];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        LeafIterator leafIterator = this.leafIterator;
        int i2 = leafIterator.size;
        // Stepping back stays in the tail while index is above the leaf count; at exactly that
        // count the leaf iterator takes over.
        if (i > i2) {
            int i3 = i - 1;
            this.index = i3;
            return this.tail[i3 - i2];
        }
        this.index = i - 1;
        return leafIterator.previous();
    }
}
