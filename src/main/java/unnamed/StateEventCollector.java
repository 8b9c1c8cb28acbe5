/*
 * Tracks which interactions are currently active by adding each start event to a list and removing
 * the matching start when an end event arrives. Kind 0 follows hover, focus and press events, and
 * any other kind follows press and drag events. Events of other types are ignored, and every call
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateEventCollector implements ValueCollector {
    public final int kind;
    public final PageList items;

    public StateEventCollector(PageList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object emit(Object obj, ContinuationCallback continuationCallback) {
        switch (this.kind) {
            case 0:
                UiInteraction interaction = (UiInteraction) obj;
                boolean z = interaction instanceof HoverEnter;
                PageList pageList = this.items;
                if (z) {
                    // E.g. a HoverEnter then a FocusGain leave two items; a later HoverExit whose
                    // start is that HoverEnter leaves only the FocusGain.
                    pageList.add(interaction);
                } else if (interaction instanceof HoverExit) {
                    // End events carry their start event, and that start is what gets removed, so
                    // each exit is matched to the exact enter it closes.
                    pageList.remove(((HoverExit) interaction).start);
                } else if (interaction instanceof FocusGain) {
                    pageList.add(interaction);
                } else if (interaction instanceof FocusLoss) {
                    pageList.remove(((FocusLoss) interaction).start);
                } else if (interaction instanceof PressStart) {
                    pageList.add(interaction);
                } else if (interaction instanceof PressRelease) {
                    pageList.remove(((PressRelease) interaction).start);
                } else if (interaction instanceof PressCancel) {
                    // A cancelled press is removed just like a released one.
                    pageList.remove(((PressCancel) interaction).start);
                }
                return UnitValue.INSTANCE;
            default:
                UiInteraction interaction2 = (UiInteraction) obj;
                boolean z2 = interaction2 instanceof PressStart;
                PageList pageList2 = this.items;
                if (z2) {
                    pageList2.add(interaction2);
                } else if (interaction2 instanceof PressRelease) {
                    pageList2.remove(((PressRelease) interaction2).start);
                } else if (interaction2 instanceof PressCancel) {
                    pageList2.remove(((PressCancel) interaction2).start);
                } else if (interaction2 instanceof DragStart) {
                    pageList2.add(interaction2);
                } else if (interaction2 instanceof DragStop) {
                    pageList2.remove(((DragStop) interaction2).start);
                } else if (interaction2 instanceof DragCancel) {
                    // A cancelled drag is removed just like a stopped one.
                    pageList2.remove(((DragCancel) interaction2).start);
                }
                return UnitValue.INSTANCE;
        }
    }
}
