/*
 * Keeps a composition coroutine scope for as long as it stays remembered. The constructor casts
 * its argument to ClickCallback and builds the runtime's canceller over that object's
 * CoroutineScope. Each RememberObserver callback is forwarded to the canceller, which cancels the
 * scope once it is forgotten or abandoned.
 */
package unnamed;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

/** CompositionScopedCoroutineScopeCanceller: the remembered holder of rememberCoroutineScope's scope, cancelled when forgotten. */
public class ScopeHolder implements RememberObserver {
    public final ClickCallback scope;
    private final CompositionScopedCoroutineScopeCanceller real;

    public ScopeHolder(Object scope) {
        this.scope = (ClickCallback) scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(this.scope.getScope());
    }

    @Override public void onRemembered() { real.onRemembered(); }
    @Override public void onForgotten() { real.onForgotten(); }
    @Override public void onAbandoned() { real.onAbandoned(); }
}
