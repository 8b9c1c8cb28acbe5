package unnamed;

/**
 * WindowInsetsAnimationCompat.Callback as Compose's InsetsListener fills it: dispatchMode, dispatchedInsets
 * (mDispachedInsets), running (runningAnimation), insetsDirty (prepared), tracker (the WindowInsetsHolder).
 */
public abstract class InsetsCallback {
    public int dispatchMode;
    public android.view.WindowInsets dispatchedInsets;
    public boolean running;
    public boolean insetsDirty;
    public InsetsTracker tracker;

    public abstract void onPrepare(InsetsAnimationInfo animation);
}
