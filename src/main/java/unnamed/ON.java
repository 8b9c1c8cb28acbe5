package unnamed;

/** The current CompositionLocalMap (PersistentCompositionLocalMap) returned by the composer adapter; Nf.unwrap gives the real map. */
public final class ON implements ComposeNode, CompositionLocalValues, LocalValues, CompositionLocals, CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public ON(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }
}
