package unnamed;

/** A real (Providable)CompositionLocal as the app's code holds it; the composer adapter's consume/k takes it. */
public final class I20 implements LocalKey, CompositionLocalKey, CompositionLocalRef, CompositionLocal {
    public final androidx.compose.runtime.CompositionLocal<?> local;

    public I20(androidx.compose.runtime.CompositionLocal<?> local) {
        this.local = local;
    }
}
