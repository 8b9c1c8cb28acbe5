package unnamed;

/** Play services IAccountAccessor (no members used). */
public interface CachedState {
}
