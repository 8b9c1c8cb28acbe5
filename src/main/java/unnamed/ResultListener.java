package unnamed;

/** A pending result the API manager fails with a status (forceFailureUnlessReady). */
public interface ResultListener {
    void onResult(StatusWrapper status);
}
