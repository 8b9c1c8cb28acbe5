/*
 * Collects slot items into a pending group table. The constructor runs an init block against the
 * new queue, and addItem wraps each label and content into a SlotItem appended to that table.
 */
package unnamed;

public final class SlotQueue extends SlotAccessor {
    public final GroupTable pending = new GroupTable(2);

    public SlotQueue(BodyWriter init) {
        // Field initializers run before this body, so items added during init land in the pending
        // table.
        init.invoke(this);
    }

    public static void addItem(SlotQueue slotQueue, String str, TrackedLambda content, int defaults) {
        LabelValue labelValue;
        // Bit 0 of defaults means the label argument was omitted.
        if ((defaults & 1) != 0) {
            str = null;
        }
        slotQueue.getClass();
        // A null label, or one marked omitted by bit 0 of defaults, leaves the item with no
        // LabelValue.
        if (str != null) {
            labelValue = new LabelValue(3, str);
        } else {
            labelValue = null;
        }
        VectorConverter vectorConverter = new VectorConverter(1, 23);
        ContentAdapter contentAdapter = new ContentAdapter(1, content);
        TrackedLambda ne2 = new TrackedLambda(-1010194746, contentAdapter, true);
        SlotItem slotItem = new SlotItem(labelValue, vectorConverter, ne2);
        slotQueue.pending.add(1, slotItem);
    }

    @Override
    public final GroupTable getGroupTable() {
        return this.pending;
    }
}
