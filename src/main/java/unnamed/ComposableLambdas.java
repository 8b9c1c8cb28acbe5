/*
 * Three alias names for one call: each forwards its key, block and composer unchanged to
 * RuntimeLambdas.remember and returns its result.
 */
package unnamed;

/** rememberComposableLambda(key, tracked = true, block) under the names the screens use. */
public final class ComposableLambdas {
    public static KeyedContent remember(int key, Object block, Nf composer) { return RuntimeLambdas.remember(key, block, composer); }
    public static KeyedContent lambda(int key, Object block, Nf composer) { return RuntimeLambdas.remember(key, block, composer); }
    public static KeyedContent composableLambda(int key, Object block, Nf composer) { return RuntimeLambdas.remember(key, block, composer); }
}
