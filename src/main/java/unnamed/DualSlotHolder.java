/*
 * Holds two untyped slots whose meaning depends on kind, which the constructor sets, and serves as
 * a completion listener, a value provider and a word-boundary finder. The boundary methods treat
 * first as the text and second as a WordIterator. The listener methods treat the slots as maps
 * from listeners to Boolean flags. get treats first as a store holder and second as a query. Each
 * method casts the slots to what it needs, so a caller must build the holder with matching
 * contents or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class DualSlotHolder implements CompletionListener, ValueProvider, BoundaryFinder {

    public final int kind;
    public Object first;
    public Object second;

    /**
     * Fills the slots with fresh containers for kind codes 3, 7 and 8, leaves both null for 11,
     * and for any other code stores SlotKey(17) and an empty PendingSet.
     */
    public DualSlotHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.first = new ObjectArrayList(new Reference[16]);
                this.second = new ReferenceQueue();
                return;
            case 7:
                // Kind 7 keeps two weak-keyed maps, each wrapped so that reads and writes lock on
                // the map itself; f takes that same lock when it copies them.
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 8:
                DefaultValues defaults = DefaultValues.INSTANCE;
                this.first = new SparseIntArray();
                this.second = defaults;
                return;
            case 11:
                return;
            default:
                SlotKey alignmentKey = new SlotKey(17);
                this.first = alignmentKey;
                this.second = new PendingSet();
                return;
        }
    }

    /**
     * Kind 12 starts second at -1 inside an AtomicLong and builds first as a ModelManager for the
     * named vision model.
     */
    public DualSlotHolder(Context context) {
        this.kind = 12;
        this.second = new AtomicLong(-1L);
        ModelName modelName = new ModelName("mlkit:vision");
        this.first = new ModelManager(context, ModelManager.API, modelName, ApiSettings.DEFAULT);
    }

    public DualSlotHolder(EventBuilder eventBuilder) {
        this.kind = 10;
        this.second = new EventState();
        this.first = eventBuilder;
        SetupChecks.ensureReady();
    }

    public DualSlotHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Unlike the three-argument constructor, this one stores its first object in second and its
     * second object in first.
     */
    public DualSlotHolder(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Expects second to be another holder whose second slot is a listener map, and removes this
     * holder's own listener, taken from first, from that map.
     */
    @Override
    public void onComplete(TaskResult result) {
        ((Map) ((DualSlotHolder) this.second).second).remove((ResultListener) this.first);
    }

    /**
     * Copies both maps while holding each map's lock, then iterates only the copies, so listeners
     * called below may change the live maps without disturbing the loop.
     */
    public void f(boolean z, Status status) {
        HashMap hashMap;
        synchronized (((Map) this.first)) {
            hashMap = new HashMap((Map) this.first);
        }
        HashMap hashMap2;
        synchronized (((Map) this.second)) {
            hashMap2 = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // A listener in the second map is called with the status wrapped in a StatusWrapper when z
        // is true or when its flag is true; with z false, entries flagged false are left alone.
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ResultListener) entry2.getKey()).onResult(new StatusWrapper(status));
            }
        }
    }

    /**
     * Runs a StoreTask built with code 28 and the query in second inside a transaction on the
     * store that first holds, and returns the result as an Iterable.
     */
    @Override
    public Object get() {
        StoreHolder holder = (StoreHolder) this.first;
        Store store = (Store) holder.store;
        return (Iterable) store.runTransaction(new StoreTask(store, 28, (StoreQuery) this.second));
    }

    /**
     * Steps back through word-break boundaries until one sits before a non-whitespace char, which
     * is a word start. With text "ab cd" and breaks 0, 2, 3, 5, starting at 5 gives 3, and 'c' is
     * not whitespace, so the result is 3. A result of -1 means preceding ran out of boundaries.
     */
    @Override
    public int previousStartBoundary(int i) {
        Object obj;
        do {
            // setPosition is called with the current offset before each step of the break
            // iterator.
            obj = this.second;
            ((WordIterator) obj).setPosition(i);
            i = ((BreakIterator) ((WordIterator) obj).iterator).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    /**
     * Moves forward until the char just before the boundary is not whitespace, so the result ends
     * a word. In "ab cd", starting at 2, following gives 3, which comes after a space, and then 5,
     * which comes after 'd', so the result is 5.
     */
    @Override
    public int nextEndBoundary(int i) {
        Object obj;
        do {
            obj = this.second;
            ((WordIterator) obj).setPosition(i);
            i = ((BreakIterator) ((WordIterator) obj).iterator).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    @Override
    public int nextStartBoundary(int i) {
        Object obj;
        while (true) {
            obj = this.second;
            ((WordIterator) obj).setPosition(i);
            i = ((BreakIterator) ((WordIterator) obj).iterator).following(i);
            if (i == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) this.first;
            // A boundary at the very end starts no word, so reaching the text length ends the
            // search with -1 instead of reading past the last char.
            if (i == text.length()) {
                break;
            }
            if (!Character.isWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int previousEndBoundary(int i) {
        Object obj;
        do {
            obj = this.second;
            ((WordIterator) obj).setPosition(i);
            i = ((BreakIterator) ((WordIterator) obj).iterator).preceding(i);
            // Boundary 0 has no char before it, so it ends the search with -1 before charAt(i - 1)
            // could read index -1.
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    @Override
    public String toString() {
        // Only kind 4 has its own form, which prints first as the lower bound and second as the
        // upper bound.
        switch (this.kind) {
            case 4:
                return "Bounds{lower=" + ((InsetValues) this.first) + " upper=" + ((InsetValues) this.second) + "}";
            default:
                return super.toString();
        }
    }
}
