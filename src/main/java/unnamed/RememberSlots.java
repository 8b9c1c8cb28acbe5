package unnamed;

/** Composer.Empty (If.a) under another name. */
public final class RememberSlots {
    public static final EmptyMarker EMPTY = If.a;
}
