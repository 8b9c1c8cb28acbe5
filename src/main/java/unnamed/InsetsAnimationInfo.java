package unnamed;

/** androidx.core WindowInsetsAnimationCompat (final there): the real animation it stands for. */
public final class InsetsAnimationInfo {
    public final androidx.core.view.WindowInsetsAnimationCompat animation;

    public InsetsAnimationInfo(androidx.core.view.WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }
}
