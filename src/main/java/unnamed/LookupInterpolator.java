package unnamed;

/** androidx FastOutLinearInInterpolator (a LookupTableInterpolator); it interpolates with its own table, so VALUES is a placeholder. */
public class LookupInterpolator extends androidx.interpolator.view.animation.FastOutLinearInInterpolator {
    public static final float[] VALUES = new float[0];

    public LookupInterpolator(float[] values) {
    }
}
