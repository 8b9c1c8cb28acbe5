/*
 * Wraps a Compose MutableLongState but implements no interface. Every accessor, including g, h and
 * the boxed getValue and setValue, reads or writes the wrapped long directly.
 */
package unnamed;

/** A real MutableLongState (R8 name); g/h = longValue get/set. */
public final class fN {
    public final androidx.compose.runtime.MutableLongState real;

    public fN(androidx.compose.runtime.MutableLongState real) {
        this.real = real;
    }

    public long g() { return real.getLongValue(); }
    public void h(long value) { real.setLongValue(value); }
    public long getLongValue() { return real.getLongValue(); }
    public void setLongValue(long value) { real.setLongValue(value); }
    public Object getValue() { return real.getLongValue(); }
    public void setValue(Object value) { real.setLongValue((Long) value); }
}
