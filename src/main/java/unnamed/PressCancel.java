package unnamed;

/** compose foundation PressInteraction.Cancel (final there): start = the interaction it ends. */
public class PressCancel implements UiInteraction {
    public final PressStart start;

    public PressCancel(PressStart start) {
        this.start = start;
    }
}
