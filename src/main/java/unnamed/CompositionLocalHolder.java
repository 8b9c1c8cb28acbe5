package unnamed;

/** A staticCompositionLocalOf(defaultFactory) (ComposeHolderKt's Holder; that name is Ref.ObjectRef elsewhere). */
public final class CompositionLocalHolder {
    public final androidx.compose.runtime.ProvidableCompositionLocal<Object> local;

    public CompositionLocalHolder(kotlin.jvm.functions.Function0<Object> defaultFactory) {
        this.local = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
