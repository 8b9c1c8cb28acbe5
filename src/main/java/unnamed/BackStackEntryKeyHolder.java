/*
 * Gives a back-stack entry a UUID that persists in a SavedStateStore and drops that entry's
 * saveable state when disposed. The constructor reads the UUID stored under a fixed key and
 * creates and stores a new random one if none is present. `holderRef` must be assigned before
 * `dispose` runs, because dispose uses it to reach the SaveableStateHolder and then clears it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.UUID;

public final class BackStackEntryKeyHolder extends HolderBase {
    public WeakReference<SaveableStateHolder> holderRef;
    public final String key;
    /**
     * Stays the same across instances built from the same store, because the first instance writes
     * its UUID back under `key`.
     */
    public final UUID backStackEntryId;

    public BackStackEntryKeyHolder(SavedStateStore savedStateStore) {
        this.key = "SaveableStateHolder_BackStackEntryKey";
        LinkedHashMap regular = savedStateStore.regular;
        Object value;
        try {
            value = regular.get("SaveableStateHolder_BackStackEntryKey");
        } catch (ClassCastException e) {
            // a value of the wrong type is dropped from every store
            regular.remove("SaveableStateHolder_BackStackEntryKey");
            if (savedStateStore.liveDatas.remove("SaveableStateHolder_BackStackEntryKey") != null) {
                throw new ClassCastException();
            }
            savedStateStore.flows.remove("SaveableStateHolder_BackStackEntryKey");
            value = null;
        }
        UUID uuid = (UUID) value;
        // Covers both an absent key and a value dropped in the catch above. Either way a fresh
        // UUID is created and stored.
        if (uuid == null) {
            uuid = UUID.randomUUID();
            savedStateStore.put(this.key, uuid);
        }
        this.backStackEntryId = uuid;
    }

    @Override
    public final void dispose() {
        SaveableStateHolder saveableStateHolder;
        WeakReference<SaveableStateHolder> weakReference = this.holderRef;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
        saveableStateHolder = weakReference.get();
        if (saveableStateHolder != null) {
            saveableStateHolder.removeState(this.backStackEntryId);
        }
        WeakReference<SaveableStateHolder> weakReference2 = this.holderRef;
        if (weakReference2 != null) {
            weakReference2.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
    }
}
