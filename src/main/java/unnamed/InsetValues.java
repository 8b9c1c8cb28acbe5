package unnamed;

/** androidx.core Insets as WindowInsetsAnimationCompat.BoundsCompat prints them (no members used). */
public final class InsetValues {
}
