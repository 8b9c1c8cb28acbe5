/*
 * Static-only helper that reports whether a view lays out right to left, through appcompat's
 * ViewUtils.
 */
package unnamed;

/** appcompat ViewUtils: isRtl = isLayoutRtl. */
public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    public static boolean isRtl(android.view.View view) {
        return androidx.appcompat.widget.ViewUtils.isLayoutRtl(view);
    }
}
