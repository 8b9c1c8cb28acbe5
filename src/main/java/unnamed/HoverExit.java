package unnamed;

/** compose foundation HoverInteraction.Exit (final there): start = the interaction it ends. */
public class HoverExit implements UiInteraction {
    public final HoverEnter start;

    public HoverExit(HoverEnter start) {
        this.start = start;
    }
}
