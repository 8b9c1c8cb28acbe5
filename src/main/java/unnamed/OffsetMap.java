package unnamed;

/** compose ui-text OffsetMapping. */
public interface OffsetMap extends androidx.compose.ui.text.input.OffsetMapping {
}
