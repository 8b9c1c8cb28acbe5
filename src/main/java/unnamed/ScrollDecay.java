/*
 * Holds one constant, ln(0.78)/ln(0.9), about 2.358, computed once as a float.
 */
package unnamed;

public abstract class ScrollDecay {
    public static final float decayFactor = (float)(Math.log(0.78D) / Math.log(0.9D));
}
