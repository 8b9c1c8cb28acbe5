/*
 * Adapts a snapshot state list to java.util.AbstractList: each overridden member forwards to the
 * list held in real. Members left to AbstractList, such as iterator or contains, reach real
 * through get and size.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/** mutableStateListOf() (SnapshotStateList) as the app's code holds it. */
public class PageList extends AbstractList<Object> implements RandomAccess {
    /**
     * Created empty for each PageList, and the only state the object holds.
     */
    public final SnapshotStateList<Object> real = SnapshotStateKt.mutableStateListOf();

    @Override public Object get(int index) { return real.get(index); }
    @Override public int size() { return real.size(); }
    @Override public Object set(int index, Object element) { return real.set(index, element); }
    @Override public void add(int index, Object element) { real.add(index, element); }
    @Override public Object remove(int index) { return real.remove(index); }
    @Override public boolean add(Object element) { return real.add(element); }
    @Override public boolean remove(Object element) { return real.remove(element); }
    @Override public int indexOf(Object element) { return real.indexOf(element); }
    /**
     * Wraps real's list iterator in StateListIterator instead of returning it directly; the
     * indexed form below does the same.
     */
    @Override public ListIterator<Object> listIterator() { return new StateListIterator(real.listIterator()); }
    @Override public ListIterator<Object> listIterator(int index) { return new StateListIterator(real.listIterator(index)); }
}
