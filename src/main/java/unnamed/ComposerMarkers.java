package unnamed;

/** Composer.Empty (If.a) under another name. */
public final class ComposerMarkers {
    public static final EmptyMarker empty = If.a;
}
