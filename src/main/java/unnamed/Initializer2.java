package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx Job as the NonCancellable copy declares it (join takes the continuation). */
public interface Initializer2 {
    void cancel(CancellationException cause);

    boolean isActive();

    Initializer2 getParent();

    CancellationException getCancellationException();

    Disposable invokeOnCompletion(Function1 handler);

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    ChildLink attachChild(ChildJobRef child);

    boolean start();

    Object join(Continuation2 continuation);
}
