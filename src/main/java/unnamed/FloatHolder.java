/*
 * Mutable box holding a Float that may be null.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
