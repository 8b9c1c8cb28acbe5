package unnamed;

/** WindowInsetsAnimationCompat.Impl21OnApplyWindowInsetsListener (package-private there), kept as a view tag: its callback. */
public final class CallbackTag {
    public final InsetsCallback callback;

    public CallbackTag(InsetsCallback callback) {
        this.callback = callback;
    }
}
