package unnamed;

/** compose foundation DragInteraction.Stop (final there): start = the interaction it ends. */
public class DragStop implements UiInteraction {
    public final DragStart start;

    public DragStop(DragStart start) {
        this.start = start;
    }
}
