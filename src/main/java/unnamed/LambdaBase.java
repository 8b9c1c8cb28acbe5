/*
 * Base class for lambdas that records their arity. Its string form is built by
 * LambdaStringRenderer instead of Object's default.
 */
package unnamed;

import java.io.Serializable;

public abstract class LambdaBase implements FunctionBase, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        ReflectionFactory.instance.getClass();
        // The rendered string is checked for non-null before it is returned.
        String renderLambdaToString = LambdaStringRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue("renderLambdaToString(...)", renderLambdaToString);
        return renderLambdaToString;
    }
}
