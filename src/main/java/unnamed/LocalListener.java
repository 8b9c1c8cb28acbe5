package unnamed;

/** The API manager's per-key client entry: onEvent(ConnectionResult). */
public interface LocalListener {
    void onEvent(ChangeEvent event);
}
