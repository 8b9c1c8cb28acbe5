package unnamed;

/** Play services Api.Client (no members used). */
public interface ClientCallback {
}
