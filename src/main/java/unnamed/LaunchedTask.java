/*
 * Wraps a LaunchedEffectImpl built from an EffectContext's coroutine context and a task, and hands
 * each remember callback to it unchanged.
 */
package unnamed;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function2;

/** LaunchedEffectImpl(parentCoroutineContext, task) as RtspScreens remembers it. */
public final class LaunchedTask implements RememberObserver {
    private final LaunchedEffectImpl impl;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LaunchedTask(EffectContext context, Object task) {
        // An argument that is not a Function2 throws ClassCastException here.
        impl = new LaunchedEffectImpl(context.context, (Function2) task);
    }

    @Override public void onRemembered() { impl.onRemembered(); }
    @Override public void onForgotten() { impl.onForgotten(); }
    @Override public void onAbandoned() { impl.onAbandoned(); }
}
