/*
 * A function reference to ViewParent.getParent. The shared INSTANCE takes a ViewParent and returns
 * its parent, one level up.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends FunctionReference implements Function1 {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
