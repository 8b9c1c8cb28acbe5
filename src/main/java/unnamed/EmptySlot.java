package unnamed;

/** Composer.Empty (If.a) under another name. */
public final class EmptySlot {
    public static final EmptyMarker marker = If.a;
}
