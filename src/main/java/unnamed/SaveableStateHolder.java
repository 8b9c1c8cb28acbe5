/*
 * Lets the app's code drive a real SaveableStateHolder with the adapter. SaveableContent converts
 * content with Nf.lambda, calls the provider on composer.composer, then calls sync.
 */
package unnamed;

/** A real SaveableStateHolder as the app's code holds it; SaveableContent = SaveableStateProvider. */
public final class SaveableStateHolder {
    public final androidx.compose.runtime.saveable.SaveableStateHolder real;

    public SaveableStateHolder(androidx.compose.runtime.saveable.SaveableStateHolder real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public void SaveableContent(Object key, Object content, Nf composer, int changed) {
        real.SaveableStateProvider(key, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) Nf.lambda(content), composer.composer, changed);
        composer.sync();
    }

    public void removeState(Object key) {
        // Drops the state saved under key, so a later SaveableContent with that key starts without
        // it.
        real.removeState(key);
    }
}
