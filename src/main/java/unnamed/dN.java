/*
 * Adapts a Compose MutableFloatState to ProgressState. Every accessor, including g and h, reads or
 * writes the wrapped state directly and keeps no value of its own.
 */
package unnamed;

/** A real MutableFloatState (R8 name); g/h = floatValue get/set. */
public final class dN implements ProgressState {
    public final androidx.compose.runtime.MutableFloatState real;

    public dN(androidx.compose.runtime.MutableFloatState real) {
        this.real = real;
    }

    public float g() { return real.getFloatValue(); }
    public void h(float value) { real.setFloatValue(value); }
    @Override public float getFloatValue() { return real.getFloatValue(); }
    @Override public void setFloatValue(float value) { real.setFloatValue(value); }
    public Object getValue() { return real.getFloatValue(); }
    /**
     * A value that is not a Float fails the cast, and null fails when it is unboxed.
     */
    public void setValue(Object value) { real.setFloatValue((Float) value); }
}
