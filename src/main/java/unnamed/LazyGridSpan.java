package unnamed;

/** compose ui Alignment.Horizontal, as the lazy list item provider holds it. */
public interface LazyGridSpan extends androidx.compose.ui.Alignment.Horizontal {
}
