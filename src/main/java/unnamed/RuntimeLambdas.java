/*
 * Passes composable lambdas between the real Compose runtime and the app's code, which expects the
 * Nf adapter where the runtime passes a real Composer. Bridge wraps an app lambda so the runtime
 * can call it. It reports the app lambda's arity and swaps the next-to-last argument to the
 * adapter before dispatching through call. remember registers a bridged block with
 * rememberComposableLambda and keeps one KeyedContent per returned real lambda in a weak map.
 * toReal is the inverse swap, for handing adapter arguments to real lambdas.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/** Calls between real composable lambdas (real Composer) and the app's lambdas (composer adapter). */
@SuppressWarnings({"unchecked", "rawtypes"})
final class RuntimeLambdas {
    // The keys are weak and so are the values. KeyedContent is built from the real lambda, and a
    // strong value that holds its own key would keep a WeakHashMap entry alive for good.
    private static final Map<ComposableLambda, WeakReference<KeyedContent>> WRAPPERS = new WeakHashMap<>();

    private RuntimeLambdas() {
    }

    // TypeIntrinsics returns -1 for an object that is not a Kotlin function.
    static int arity(Object fn) {
        return TypeIntrinsics.getFunctionArity(fn);
    }

    /** Invokes fn, a kotlin FunctionN, with the arguments. */
    static Object call(Object fn, Object... a) {
        // The argument count picks the FunctionN interface, so fn must implement the one matching
        // a.length or the cast throws. Six arguments take the Function6 path.
        switch (a.length) {
            case 0: return ((Function0) fn).invoke();
            case 1: return ((Function1) fn).invoke(a[0]);
            case 2: return ((Function2) fn).invoke(a[0], a[1]);
            case 3: return ((Function3) fn).invoke(a[0], a[1], a[2]);
            case 4: return ((Function4) fn).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((Function5) fn).invoke(a[0], a[1], a[2], a[3], a[4]);
            default: return ((Function6) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
        }
    }

    /** The composer argument (next to last) as the adapter, for the app's lambdas. */
    static Object[] toAdapter(Object... a) {
        // Compose passes the composer just before the changed mask. For (content, composer,
        // changed), i is 1 and that slot is swapped. Arrays shorter than two are left alone, and
        // the array is changed in place.
        int i = a.length - 2;
        if (i >= 0 && a[i] instanceof androidx.compose.runtime.Composer) a[i] = Nf.of((androidx.compose.runtime.Composer) a[i]);
        return a;
    }

    /** The composer argument (next to last) as the real composer, for real lambdas. */
    static Object[] toReal(Object... a) {
        int i = a.length - 2;
        if (i >= 0 && a[i] instanceof Nf) a[i] = ((Nf) a[i]).composer;
        return a;
    }

    static Object bridge(Object fn) {
        // Null, tracked lambdas and existing bridges come back unchanged, so a block is never
        // wrapped twice.
        return fn == null || fn instanceof TrackedLambda || fn instanceof Bridge ? fn : new Bridge(fn);
    }

    /** rememberComposableLambda(key, tracked = true, block), one wrapper per real lambda. */
    static KeyedContent remember(int key, Object block, Object composer) {
        // rememberComposableLambda returns the same real lambda across recompositions for the same
        // key. The map lookup then returns the same wrapper, built with the arity of the unbridged
        // block.
        ComposableLambda real = ComposableLambdaKt.rememberComposableLambda(key, true, bridge(block), Nf.real(composer), 0);
        // WeakHashMap is not thread-safe, so lookup and insert happen under its lock.
        synchronized (WRAPPERS) {
            WeakReference<KeyedContent> ref = WRAPPERS.get(real);
            KeyedContent w = ref == null ? null : ref.get();
            if (w == null) {
                w = new KeyedContent(real, arity(block));
                WRAPPERS.put(real, new WeakReference<>(w));
            }
            return w;
        }
    }

    /** An app lambda as a real composable lambda block: the real composer is handed on as the adapter. */
    static final class Bridge implements FunctionBase<Object>, Function1<Object, Object>, Function2<Object, Object, Object>,
            Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
            Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object> {
        final Object fn;
        private final int arity;

        Bridge(Object fn) {
            this.fn = fn;
            this.arity = arity(fn);
        }

        /**
         * The runtime sees the wrapped lambda's arity through FunctionBase, not the six interfaces
         * Bridge implements.
         */
        @Override public int getArity() { return arity; }
        /**
         * A single argument cannot hold both a composer and a changed mask, so it is passed on
         * unconverted.
         */
        @Override public Object invoke(Object a) { return call(fn, a); }
        @Override public Object invoke(Object a, Object b) { return call(fn, toAdapter(a, b)); }
        @Override public Object invoke(Object a, Object b, Object c) { return call(fn, toAdapter(a, b, c)); }
        @Override public Object invoke(Object a, Object b, Object c, Object d) { return call(fn, toAdapter(a, b, c, d)); }
        @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return call(fn, toAdapter(a, b, c, d, e)); }
        @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return call(fn, toAdapter(a, b, c, d, e, f)); }
    }
}
