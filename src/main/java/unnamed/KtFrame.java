package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The real kotlin ContinuationImpl behind each ContinuationBase (Kotlin cannot extend it): it runs
 * the owner's invokeSuspend and resumes the completion, as the compiler's own frames do.
 */
public final class KtFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    private final ContinuationBase owner;

    public KtFrame(Continuation<Object> completion, ContinuationBase owner) {
        super(completion);
        this.owner = owner;
    }

    public KtFrame(Continuation<Object> completion, CoroutineContext context, ContinuationBase owner) {
        super(completion, context);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return owner.invokeSuspend(result);
    }
}
