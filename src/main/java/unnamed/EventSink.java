package unnamed;

/** Play services connection-progress callbacks: dispatch(ConnectionResult). */
public interface EventSink {
    void dispatch(ChangeEvent event);
}
