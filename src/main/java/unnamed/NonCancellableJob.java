/*
 * A job that never leaves the active state. cancel does nothing, isActive always returns true, it
 * has no parent, and start returns false. Completion handlers and child attachments all get
 * EmptyHandle.INSTANCE. Asking for its cancellation exception or joining it throws, because the
 * job never reaches an end state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements Initializer2 {
    /**
     * The shared instance, built with CoroutineKeys.JOB as its context key.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(CoroutineKeys.JOB);

    public NonCancellableJob(ContextKey key) {
        super(key);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Initializer2 getParent() {
        return null;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Disposable invokeOnCompletion(Function1 handler) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final ChildLink attachChild(ChildJobRef child) {
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        return false;
    }

    public final String toString() {
        return "NonCancellable";
    }

    /**
     * join throws UnsupportedOperationException instead of suspending.
     */
    @Override
    public final Object join(Continuation2 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }
}
