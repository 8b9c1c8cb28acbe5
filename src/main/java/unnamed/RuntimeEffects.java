/*
 * Routes the app's effect calls to the real Compose effect APIs. Each method takes the real
 * composer from the Nf adapter's composer field and calls the matching EffectsKt function with a
 * changed mask of 0. It then calls composer.sync() on the adapter. Blocks arrive as Object and are
 * cast to the Kotlin function types the real APIs take, so a block of the wrong shape fails with
 * ClassCastException at the call.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The effects behind Fm0, Effects and RememberUtils, handed to the real ones. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class RuntimeEffects {
    private RuntimeEffects() {
    }

    // The key count picks the LaunchedEffect overload: one to three keys use the fixed forms, and
    // zero or four or more keys use the vararg form. The block must be a suspend lambda on
    // CoroutineScope, which compiles to a Function2 of receiver and Continuation.
    static void launched(Nf composer, Object block, Object... keys) {
        Function2 task = (Function2) block;
        androidx.compose.runtime.Composer c = composer.composer;
        switch (keys.length) {
            case 1: EffectsKt.LaunchedEffect(keys[0], task, c, 0); break;
            case 2: EffectsKt.LaunchedEffect(keys[0], keys[1], task, c, 0); break;
            case 3: EffectsKt.LaunchedEffect(keys[0], keys[1], keys[2], task, c, 0); break;
            default: EffectsKt.LaunchedEffect(keys, task, c, 0);
        }
        composer.sync();
    }

    /** The app's effect gets an EffectScope and returns a real DisposableEffectResult or a Function0 run on dispose. */
    static void disposable(Object key, Object effect, Nf composer) {
        Function1 fn = (Function1) effect;
        // A result that is not a DisposableEffectResult must be a Function0. A null result fails
        // at the method reference, which throws NullPointerException for a null receiver.
        EffectsKt.DisposableEffect(key, (Function1) scope -> {
            Object r = fn.invoke(new EffectScope((androidx.compose.runtime.DisposableEffectScope) scope));
            if (r instanceof DisposableEffectResult) return r;
            Function0 onDispose = (Function0) r;
            return (DisposableEffectResult) onDispose::invoke;
        }, composer.composer, 0);
        composer.sync();
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the scope rememberCoroutineScope keeps. */
    static ClickCallback scope(Nf composer) {
        return ClickCallback.of(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.composer));
    }

    static void side(Object effect, Nf composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, composer.composer, 0);
        composer.sync();
    }
}
