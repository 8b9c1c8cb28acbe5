package unnamed;

/** kotlin.jvm.internal.FunctionBase (getArity) under the name LambdaBase implements. */
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
}
