/*
 * Holds a Typeface as a ListStateRef value, marked as cacheable.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceState implements ListStateRef {
    public final Object value;
    public final boolean cacheable;

    public TypefaceState(Typeface typeface) {
        this.value = typeface;
        this.cacheable = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
