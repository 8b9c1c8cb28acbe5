package unnamed;

/** The failure a pending result is given: the Play services Status. */
public final class StatusWrapper {
    public final com.google.android.gms.common.api.Status status;

    public StatusWrapper(com.google.android.gms.common.api.Status status) {
        this.status = status;
    }
}
