/*
 * Lifts a platform WindowInsets into this WindowInsetsCompat subclass through the library
 * converter, so callers get the app's type.
 */
package unnamed;

/** androidx.core WindowInsetsCompat; toCompat(view, insets) = toWindowInsetsCompat(insets, view). */
public class CompatWindowInsets extends androidx.core.view.WindowInsetsCompat {
    public CompatWindowInsets(androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }

    /**
     * Takes the view first, the reverse of the library call's argument order.
     */
    public static CompatWindowInsets toCompat(android.view.View view, android.view.WindowInsets insets) {
        return new CompatWindowInsets(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
