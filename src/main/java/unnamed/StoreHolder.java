package unnamed;

/** Holder of the event store (datatransport): store is the Store. */
public final class StoreHolder {
    public Object store;
}
