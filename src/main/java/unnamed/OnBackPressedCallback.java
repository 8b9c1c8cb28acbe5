/*
 * Base class for back-press handling. Subclasses must implement handleOnBackPressed. The started,
 * progressed and cancelled hooks may be overridden; by default they only null-check their event or
 * do nothing. cancelCancellables cancels each entry in the list in order.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public FunctionReference activeCallback;
    public boolean enabled;
    /**
     * A copy-on-write list: cancelCancellables iterates a snapshot, so a cancel that adds or
     * removes entries does not disturb the loop.
     */
    public final CopyOnWriteArrayList cancellables;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackStarted(BackEvent backEvent) {
        Preconditions.checkParameterNotNull("backEvent", backEvent);
    }

    public void handleOnBackProgressed(BackEvent backEvent) {
        Preconditions.checkParameterNotNull("backEvent", backEvent);
    }

    public void onBackCancelled() {
    }

    public final void cancelCancellables() {
        Iterator it = this.cancellables.iterator();
        while (it.hasNext()) {
            ((Cancellable) it.next()).cancel();
        }
    }
}
