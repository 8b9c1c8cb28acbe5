package unnamed;

/** WindowInsetsAnimationCompat.Impl (package-private in androidx.core): the animation's interpolator and duration. */
public abstract class InsetsAnimationBase {
    public final android.view.animation.Interpolator interpolator;
    public final long durationMillis;

    public InsetsAnimationBase(android.view.animation.Interpolator interpolator, long durationMillis) {
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
