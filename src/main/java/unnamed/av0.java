package unnamed;

/** R8 name of ComposableLambdaKt: b = rememberComposableLambda(key, tracked = true, block). */
public final class av0 {
    public static KeyedContent b(int key, Object block, Nf composer) { return RuntimeLambdas.remember(key, block, composer); }
}
