/*
 * Wraps Compose runtime's persistent-list TrieIterator, keeping the size it was built with and
 * passing hasNext, next and previous through to it.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

/** TrieIterator(root, index, size, height) of the immutable-list copy; size = its leaf count. */
public final class LeafIterator {
    /**
     * Kept as passed, not worked out again from the root array.
     */
    public final int size;
    private final TrieIterator<Object> real;

    public LeafIterator(Object[] root, int index, int size, int height) {
        this.size = size;
        this.real = new TrieIterator<>(root, index, size, height);
    }

    public boolean hasNext() { return real.hasNext(); }
    public Object next() { return real.next(); }
    public Object previous() { return real.previous(); }
}
