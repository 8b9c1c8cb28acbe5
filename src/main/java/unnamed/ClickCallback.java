package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope the Java files hold (as ClickCallback, jh, UiScope, Coroutines, Zh): of(scope)
 * wraps a real kotlinx scope, scope gives it back. The same R8-merged class is also a click lambda:
 * new ClickCallback(2, onClick) calls onClick when it is not null.
 */
public class ClickCallback implements jh, UiScope, Coroutines, ClickAction {
    public final int kind;
    public final Object arg;

    public ClickCallback(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public static ClickCallback of(CoroutineScope scope) {
        return scope instanceof ClickCallback ? (ClickCallback) scope : new ClickCallback(-1, scope);
    }

    /** The real scope. */
    public CoroutineScope getScope() {
        return (CoroutineScope) arg;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return getScope().getCoroutineContext();
    }

    @Override
    public Object invoke() {
        if (kind == 2 && arg != null) ((Function0<?>) arg).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
