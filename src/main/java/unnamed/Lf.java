package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A CompositionContext (or a composer's parent context) as the app's code holds it. */
public final class Lf {
    /** The real context; null for the parent context of a composer adapter. */
    public final androidx.compose.runtime.CompositionContext context;
    private final CoroutineContext effect;

    public Lf(androidx.compose.runtime.CompositionContext context) {
        this.context = context;
        this.effect = null;
    }

    Lf(CoroutineContext effect) {
        this.context = null;
        this.effect = effect;
    }

    public EffectContext getEffectContext() {
        return new EffectContext(context != null ? context.getEffectCoroutineContext() : effect);
    }
}
