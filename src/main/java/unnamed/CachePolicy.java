package unnamed;

/** coil CachePolicy (memory / disk / network), as image request options hold it (no members used). */
public interface CachePolicy {
}
