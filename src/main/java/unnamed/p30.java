/*
 * Builds a Compose SubcomposeLayoutState from a slot-reuse policy. It exposes three two-argument
 * functions that forward a node and a value to the state's internal setters, and
 * forceRecomposeChildren calls the state's internal recompose.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import kotlin.jvm.functions.Function2;

/** SubcomposeLayoutState (ParcelWriter): c/d/e = the real state's root / composition-context / measure-policy node setters. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class p30 {
    public final SubcomposeLayoutState real;
    public final Function2<Object, Object, Object> c, d, e;

    public p30(Object policy) {
        real = new SubcomposeLayoutState((SubcomposeSlotReusePolicy) policy);
        // The second argument is ignored: the root setter always receives this wrapper's own
        // state.
        c = (node, state) -> ((Function2) real.getSetRoot$ui()).invoke(node, real);
        d = (node, context) -> ((Function2) real.getSetCompositionContext$ui()).invoke(node, Nf.unwrap(context));
        e = (node, measure) -> ((Function2) real.getSetMeasurePolicy$ui()).invoke(node, measure);
    }

    public void forceRecomposeChildren() {
        real.forceRecomposeChildren$ui();
    }
}
