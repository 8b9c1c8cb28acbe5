/*
 * Forwards each back press to handleBack, which subclasses implement; the constructor's flag sets
 * whether the callback starts enabled.
 */
package unnamed;

/** androidx.activity OnBackPressedCallback: handleBack = handleOnBackPressed. */
public abstract class BackCallback extends androidx.activity.OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBack();

    @Override
    public void handleOnBackPressed() {
        handleBack();
    }
}
