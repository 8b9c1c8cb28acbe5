package unnamed;

/**
 * R8 outline bag: field/chain/format build an encoder's field descriptor (annotation type, tag)
 * that the copies build once and discard; format(value, prefix, suffix) starts a message builder;
 * remember = CB.h; companion is ComposeUiNode.Companion.
 */
public final class RvalFormatter {
    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private RvalFormatter() {
    }

    public static Object field(Class<?> annotation, Object value) {
        return new Object[]{annotation, value};
    }

    public static Object chain(Object descriptor, int tag) {
        return new Object[]{descriptor, tag};
    }

    public static Object format(Object descriptor) {
        return descriptor;
    }

    public static StringBuilder format(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static Object remember(Nf composer, boolean isNode, int key) {
        return CB.h(composer, isNode, key);
    }
}
