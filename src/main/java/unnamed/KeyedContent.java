package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** A composable lambda (ComposableLambdaImpl) as the lambda factories return it. */
public class KeyedContent extends TrackedLambda {
    public KeyedContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    KeyedContent(ComposableLambda lambda, int arity) {
        super(lambda, arity);
    }
}
