package unnamed;

/** compose foundation Interaction. */
public interface UiInteraction extends androidx.compose.foundation.interaction.Interaction {
}
