package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The effect coroutine context of a composition, as handed to LaunchedTask. */
public final class EffectContext {
    public final CoroutineContext context;

    public EffectContext(CoroutineContext context) {
        this.context = context;
    }
}
