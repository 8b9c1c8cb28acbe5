package unnamed;

/** coil Size, as image request options hold it (no members used). */
public interface SizeSpec {
}
