package unnamed;

/** compose ui semantics SemanticsNode, as SemanticsNodeWithAdjustedBounds holds it (the real node). */
public final class LayoutTarget {
    public final androidx.compose.ui.semantics.SemanticsNode node;

    public LayoutTarget(androidx.compose.ui.semantics.SemanticsNode node) {
        this.node = node;
    }
}
