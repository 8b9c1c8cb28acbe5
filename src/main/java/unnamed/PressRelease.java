package unnamed;

/** compose foundation PressInteraction.Release (final there): start = the interaction it ends. */
public class PressRelease implements UiInteraction {
    public final PressStart start;

    public PressRelease(PressStart start) {
        this.start = start;
    }
}
