/*
 * Caches, per key, an item's index and value with a lazily built KeyedItemContent, in an
 * insertion-ordered map. get replaces an entry whenever the key's index or value has changed, and
 * find answers a key's value from the cache first, then from the current items of itemsSource.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValueCache {
    public final StateHolder stateHolder;
    public final ItemsSource itemsSource;
    public final LinkedHashMap entries = new LinkedHashMap();

    public ValueCache(StateHolder stateHolder, ItemsSource itemsSource) {
        this.stateHolder = stateHolder;
        this.itemsSource = itemsSource;
    }

    public final ItemContent get(Object obj, int i, Object obj2) {
        LinkedHashMap linkedHashMap = this.entries;
        Object obj3 = linkedHashMap.get(obj);
        CacheEntry entry = (CacheEntry) obj3;
        // A cached entry is reused only when both its index and its value still match
        if (entry == null || entry.index != i || !Checks.areEqual(entry.value, obj2)) {
            CacheEntry newEntry = new CacheEntry(this, i, obj, obj2);
            // Replacing the entry discards its old content, so a key whose index or value changed
            // gets fresh content.
            linkedHashMap.put(obj, newEntry);
            KeyedItemContent content = newEntry.content;
            if (content == null) {
                TaskStepC taskStepC = new TaskStepC(this, 12, newEntry);
                KeyedItemContent created = new KeyedItemContent(1403994769, taskStepC, true);
                newEntry.content = created;
                return created;
            }
            return content;
        }
        // Content is built once and stored on the entry, so repeated calls with unchanged index
        // and value return the same object.
        KeyedItemContent content = entry.content;
        if (content == null) {
            TaskStepC taskStepC = new TaskStepC(entry.owner, 12, entry);
            KeyedItemContent created = new KeyedItemContent(1403994769, taskStepC, true);
            entry.content = created;
            return created;
        }
        return content;
    }

    public final Object find(Object obj) {
        // A null key returns null without consulting the map or the item source.
        if (obj != null) {
            Object obj2 = this.entries.get(obj);
            CacheEntry entry = (CacheEntry) obj2;
            if (entry != null) {
                return entry.value;
            }
            // Uncached keys are searched in the live item list; indexOf gives -1 when the key is
            // absent.
            KeyedItems items = (KeyedItems) this.itemsSource.get();
            int index = items.indexOf(obj);
            if (index != -1) {
                return items.valueAt(index);
            }
            return null;
        }
        return null;
    }
}
