package unnamed;

/** Composer.Empty (If.a) under another name. */
public final class ComposerCompanion {
    public static final EmptyMarker Empty = If.a;
}
