package unnamed;

/** The gallery grid's full-width item (ArgFunction kind 7 content): nothing of it is drawn in the first commit's code. */
public final class ComposableSingletons$GalleryFilters {
    public static final Object itemContent = null;
}
