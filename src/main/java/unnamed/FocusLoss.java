package unnamed;

/** compose foundation FocusInteraction.Unfocus (final there): start = the interaction it ends. */
public class FocusLoss implements UiInteraction {
    public final FocusGain start;

    public FocusLoss(FocusGain start) {
        this.start = start;
    }
}
