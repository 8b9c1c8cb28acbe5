/*
 * Adapts a Compose MutableIntState to IntState. g, readValue and getIntValue all read the wrapped
 * state, and h and setIntValue write it.
 */
package unnamed;

/** A real MutableIntState (R8 name); g/h/readValue = intValue get/set. */
public final class eN implements IntState {
    public final androidx.compose.runtime.MutableIntState real;

    public eN(androidx.compose.runtime.MutableIntState real) {
        this.real = real;
    }

    public int g() { return real.getIntValue(); }
    public void h(int value) { real.setIntValue(value); }
    public int readValue() { return real.getIntValue(); }
    @Override public int getIntValue() { return real.getIntValue(); }
    @Override public void setIntValue(int value) { real.setIntValue(value); }
    public Object getValue() { return real.getIntValue(); }
    /**
     * Null or a non-Integer value throws, either at the cast or at unboxing.
     */
    public void setValue(Object value) { real.setIntValue((Integer) value); }
}
