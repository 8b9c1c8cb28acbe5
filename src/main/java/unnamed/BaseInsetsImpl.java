/*
 * Base of an insets implementation that keeps the CompatWindowInsets it serves and the platform
 * WindowInsets it wraps, and leaves the gesture, tappable-element, inset and stable-insets
 * operations to subclasses.
 */
package unnamed;

/** WindowInsetsCompat.Impl28 (package-private in androidx.core): the platform insets and the getters Impl29 overrides. */
public abstract class BaseInsetsImpl {
    public final CompatWindowInsets host;
    public final android.view.WindowInsets platformInsets;

    public BaseInsetsImpl(CompatWindowInsets host, android.view.WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract InsetsValue getMandatorySystemGestureInsets();

    public abstract InsetsValue getSystemGestureInsets();

    public abstract InsetsValue getTappableElementInsets();

    public abstract CompatWindowInsets inset(int left, int top, int right, int bottom);

    public abstract void setStableInsets(InsetsValue insets);
}
