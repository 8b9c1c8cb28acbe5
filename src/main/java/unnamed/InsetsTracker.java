package unnamed;

/** Compose WindowInsetsHolder (internal there): update(insets) takes new insets; consumed = consumes. */
public abstract class InsetsTracker {
    public boolean consumed;

    public abstract void update(InsetsSnapshot insets);

    public static void update(InsetsTracker tracker, InsetsSnapshot insets) {
        tracker.update(insets);
    }
}
