package unnamed;

/** The R8 lambda-group object DualSlotHolder's default kinds keep in their first slot (kind given). */
public final class SlotKey {
    public final int kind;

    public SlotKey(int kind) {
        this.kind = kind;
    }
}
