/*
 * A window-insets implementation that converts the platform's system-gesture, mandatory-gesture
 * and tappable-element insets into InsetsValue objects on first request. Each non-null result is
 * cached in its own field and returned on later calls. inset() works on the platform WindowInsets
 * and wraps the result in a new CompatWindowInsets, and setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsWindowInsets extends BaseInsetsImpl {
    public InsetsValue mandatorySystemGestureInsets;
    public InsetsValue systemGestureInsets;
    public InsetsValue tappableElementInsets;

    /**
     * The three cache fields start null, and null means "not yet converted".
     */
    public GestureInsetsWindowInsets(CompatWindowInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetsValue.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetsValue.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    @Override
    public CompatWindowInsets inset(int left, int top, int right, int bottom) {
        // toCompat gets null as its first argument. The new wrapper is built from the platform's
        // inset result, so this instance's cached values do not carry over.
        return CompatWindowInsets.toCompat(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(InsetsValue insets) {
    }
}
