package unnamed;

/** compose foundation LazyListItemProvider: getKey, contentType (getContentType by index). */
public abstract class LazyGridItemProvider {
    /** An index -> content type lookup. */
    public interface TypeLookup {
        Object get(int index);
    }

    public TypeLookup contentType;

    public abstract Object getKey(int index);
}
