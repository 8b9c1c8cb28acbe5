package unnamed;

/** compose foundation FocusInteraction.Focus (final there). */
public class FocusGain implements UiInteraction {
}
