/*
 * Wraps an androidx Insets; fromPlatform first converts a platform android.graphics.Insets with
 * Insets.toCompatInsets.
 */
package unnamed;

/** androidx.core Insets (final there): fromPlatform = Insets.toCompatInsets. */
public final class InsetsValue {
    public final androidx.core.graphics.Insets insets;

    public InsetsValue(androidx.core.graphics.Insets insets) {
        this.insets = insets;
    }

    /**
     * Needs API 29, the level where android.graphics.Insets exists.
     */
    public static InsetsValue fromPlatform(android.graphics.Insets platform) {
        return new InsetsValue(androidx.core.graphics.Insets.toCompatInsets(platform));
    }
}
