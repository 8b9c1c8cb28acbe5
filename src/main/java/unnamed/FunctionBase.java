package unnamed;

/** kotlin.jvm.internal.FunctionBase (getArity) under the name LambdaBase implements. */
public interface FunctionBase {
    int getArity();
}
