package unnamed;

/** Play services ApiKey: the key of a client in the API manager's map (no members used). */
public interface ListenerKey {
}
