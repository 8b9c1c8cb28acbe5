package unnamed;

/** compose foundation DragInteraction.Cancel (final there): start = the interaction it ends. */
public class DragCancel implements UiInteraction {
    public final DragStart start;

    public DragCancel(DragStart start) {
        this.start = start;
    }
}
