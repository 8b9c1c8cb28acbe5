// R8 name of BoxScopeInstance used by the compiled screens: a.a is the instance, a(alignment) = Modifier.align(alignment).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a implements BoxScope {
    public static final a a = new a();

    @Override public Modifier align(Modifier m, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(m, alignment); }
    @Override public Modifier matchParentSize(Modifier m) { return BoxScopeInstance.INSTANCE.matchParentSize(m); }
    public unnamed.DG a(Alignment alignment) { return unnamed.DG.wrap(align(Modifier.Companion, alignment)); }
}
