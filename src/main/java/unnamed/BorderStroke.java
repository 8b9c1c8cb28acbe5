/*
 * Immutable value pairing a stroke width with a solid brush and compared by value. The width is
 * matched through DpValues.areEqual and the brush through its own equals, and toString prints the
 * width through DpValues.format.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final SolidBrush brush;

    public BorderStroke(float width, SolidBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BorderStroke) {
                BorderStroke borderStroke = (BorderStroke) obj;
                if (DpValues.areEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the usual 31-multiplier style, and the brush hash is added
        // without a multiplier of its own.
        int i = Float.hashCode(this.width) * 31;
        return this.brush.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpValues.format(this.width) + ", brush=" + this.brush + ')';
    }
}
