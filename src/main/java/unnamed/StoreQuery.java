package unnamed;

/** The event store query a transaction runs (no members used). */
public interface StoreQuery {
}
