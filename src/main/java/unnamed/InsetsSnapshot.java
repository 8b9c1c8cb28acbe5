package unnamed;

/** androidx.core WindowInsetsCompat as the insets dispatch passes it; CONSUMED = WindowInsetsCompat.CONSUMED. */
public class InsetsSnapshot extends CompatWindowInsets {
    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot(androidx.core.view.WindowInsetsCompat.CONSUMED);

    public InsetsSnapshot(androidx.core.view.WindowInsetsCompat insets) {
        super(insets);
    }
}
