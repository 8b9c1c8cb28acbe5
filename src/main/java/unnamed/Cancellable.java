package unnamed;

/** androidx.activity Cancellable (internal there). */
public interface Cancellable {
    void cancel();
}
