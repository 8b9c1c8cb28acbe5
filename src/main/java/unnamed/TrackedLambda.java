/*
 * Adapts one Compose ComposableLambda so that app code can call it through many function
 * interfaces. The public constructor builds the runtime lambda from the key, the tracking flag and
 * the app block bridged by RuntimeLambdas, and records the block's arity. Each invoke overload
 * converts its arguments with RuntimeLambdas.toReal and runs the runtime lambda through
 * RuntimeLambdas.call, returning that result. The short names i, h and g forward to the two-,
 * three- and four-argument invoke.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

/**
 * A composable lambda (ComposableLambdaImpl): a real ComposableLambda whose block is the app's lambda.
 * Callable both by real code (real Composer) and by the app's code (composer adapter).
 */
public class TrackedLambda extends ItemLambda implements FunctionBase<Object>, Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object>,
        LambdaContent, SlotContent, SectionContent, Zt, au, Ne {
    public final ComposableLambda lambda;
    /**
     * Reported through getArity; it comes from the app block when built by the public constructor,
     * whatever invoke overload is later used.
     */
    private final int arity;

    public TrackedLambda(int key, Object block, boolean tracked) {
        // key and tracked go to composableLambdaInstance unchanged; block is read twice, once
        // bridged into the runtime lambda and once for its arity.
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, RuntimeLambdas.bridge(block)), RuntimeLambdas.arity(block));
    }

    /**
     * Package-private, so only this package can wrap an existing ComposableLambda with an explicit
     * arity.
     */
    TrackedLambda(ComposableLambda lambda, int arity) {
        this.lambda = lambda;
        this.arity = arity;
    }

    @Override public int getArity() { return arity; }
    /**
     * Arguments pass through RuntimeLambdas.toReal first, and the converted set is what
     * RuntimeLambdas.call hands to the runtime lambda.
     */
    @Override public Object invoke(Object a, Object b) { return RuntimeLambdas.call(lambda, RuntimeLambdas.toReal(a, b)); }
    @Override public Object invoke(Object a, Object b, Object c) { return RuntimeLambdas.call(lambda, RuntimeLambdas.toReal(a, b, c)); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return RuntimeLambdas.call(lambda, RuntimeLambdas.toReal(a, b, c, d)); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return RuntimeLambdas.call(lambda, RuntimeLambdas.toReal(a, b, c, d, e)); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return RuntimeLambdas.call(lambda, RuntimeLambdas.toReal(a, b, c, d, e, f)); }

    /** R8 names of invoke with 2, 3 and 4 arguments. */
    public Object i(Object a, Object b) { return invoke(a, b); }
    public Object h(Object a, Object b, Object c) { return invoke(a, b, c); }
    public Object g(Object a, Object b, Object c, Object d) { return invoke(a, b, c, d); }
}
