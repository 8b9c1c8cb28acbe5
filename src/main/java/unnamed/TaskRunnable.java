package unnamed;

/** R8-merged Runnable; kind 9 delivers a connection result to LocalObserver on the manager's thread. */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public TaskRunnable(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("TaskRunnable kind " + kind);
        }
        ((LocalObserver) owner).notifyListeners((ChangeEvent) arg);
    }
}
