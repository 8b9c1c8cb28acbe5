/*
 * Continuation for a suspended awaitSession call. On resume it stores the result, marks the label
 * as resumed and calls TextInputSessions.awaitSession again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;

    public SuspendingContinuation(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        TextInputSessions.awaitSession(null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
