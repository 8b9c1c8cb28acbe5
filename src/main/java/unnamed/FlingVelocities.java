package unnamed;

import android.view.ViewConfiguration;

/**
 * Static wrappers over ViewConfiguration's scaled fling velocity getters that pass their three int
 * arguments through unchanged and return the platform's result.
 */
public abstract class FlingVelocities {
    public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int minFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }
}
