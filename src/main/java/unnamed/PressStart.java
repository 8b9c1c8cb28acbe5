package unnamed;

/** compose foundation PressInteraction.Press (final there). */
public class PressStart implements UiInteraction {
}
