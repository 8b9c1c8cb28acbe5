package unnamed;

/** compose foundation HoverInteraction.Enter (final there). */
public class HoverEnter implements UiInteraction {
}
