/*
 * An event sink. dispatch hands each event to the owning registry's handler as a TaskRunnable.
 * notifyListeners looks up the LocalListener registered under this observer's key and passes the
 * event to it. A missing listener makes notifyListeners a no-op.
 */
package unnamed;

import java.util.Set;

public final class LocalObserver implements EventSink {
    public final ObserverRegistry owner;
    public CachedState current;
    public Set pending;
    public boolean dirty;
    public final ClientCallback callback;
    public final ListenerKey key;

    public LocalObserver(ObserverRegistry owner, ClientCallback callback, ListenerKey key) {
        this.owner = owner;
        this.current = null;
        this.pending = null;
        this.dirty = false;
        this.callback = callback;
        this.key = key;
    }

    // Delivery happens on the registry's handler thread
    @Override
    public final void dispatch(ChangeEvent event) {
        this.owner.handler.post(new TaskRunnable(this, 9, event));
    }

    public final void notifyListeners(ChangeEvent event) {
        // The lookup happens at delivery time, so a listener removed from the registry before then
        // is skipped.
        LocalListener listener = (LocalListener) this.owner.listeners.get(this.key);
        if (listener != null) {
            listener.onEvent(event);
        }
    }
}
