package unnamed;

/** Composer.Empty (If.a) under another name. */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = If.a;
}
