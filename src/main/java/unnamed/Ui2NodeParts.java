// ComposeUiNode.Companion is Kotlin-internal (public in bytecode): its constructor and setters, for Ui2Nodes.kt.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Each field is read once, when the class is initialized, and those same function objects are then
 * shared by every wrapper built from them.
 */
final class Ui2NodeParts {
    private Ui2NodeParts() {}
    static final Object COMPANION = ComposeUiNode.Companion;
    /**
     * The Function0 builds a node; each Function2 below takes a node and a value and applies the
     * value to that node.
     */
    static final kotlin.jvm.functions.Function0<?> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    static final kotlin.jvm.functions.Function2<?, ?, ?> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
