/*
 * Routes the ViewModel's onCleared callback to the abstract dispose, which each subclass
 * implements.
 */
package unnamed;

/** androidx.lifecycle ViewModel: dispose = onCleared. */
public abstract class HolderBase extends androidx.lifecycle.ViewModel {
    public abstract void dispose();

    @Override
    protected void onCleared() {
        dispose();
    }
}
