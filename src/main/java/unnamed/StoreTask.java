package unnamed;

/** A store transaction body (R8 lambda group: the store, the kind, the query). */
public final class StoreTask {
    public final Store store;
    public final int kind;
    public final StoreQuery query;

    public StoreTask(Store store, int kind, StoreQuery query) {
        this.store = store;
        this.kind = kind;
        this.query = query;
    }
}
