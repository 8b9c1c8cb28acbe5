/*
 * Single static entry that forwards key, block and composer unchanged to RuntimeLambdas.remember.
 */
package unnamed;

/** rememberComposableLambda(key, tracked = true, block). */
public final class ComposableLambdaFactory {
    public static KeyedContent create(int key, Object block, Nf composer) { return RuntimeLambdas.remember(key, block, composer); }
}
