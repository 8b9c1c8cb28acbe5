package unnamed;

/** datatransport event store: runTransaction(task) runs the task in one transaction and gives its result. */
public interface Store {
    Object runTransaction(StoreTask task);
}
