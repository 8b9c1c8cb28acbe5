package unnamed;

/** compose foundation DragInteraction.Start (final there). */
public class DragStart implements UiInteraction {
}
