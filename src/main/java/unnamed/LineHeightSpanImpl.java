/*
 * Implements Android's LineHeightSpan so that each line's ascent-to-descent height becomes
 * ceil(topRatioBase). Extra or missing space is split above and below the line according to
 * topRatio, where -1 means the font's own ascent share. The first and last lines can keep the
 * font's original ascent or descent through `firstLine` and `lastLine`. The adjusted metrics are
 * computed on the first call that gets past the early returns, and are then reused for every later
 * line.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightSpanImpl implements LineHeightSpan {
    public int ascentDelta;
    public int descentDelta;
    public final float topRatioBase;
    public final int lines;
    public final boolean firstLine;
    public final boolean lastLine;
    public final float topRatio;
    public int cachedTop;
    public int cachedAscent;
    public int cachedBottom;
    public int cachedDescent;

    public LineHeightSpanImpl(float topRatioBase, int lines, boolean firstLine, boolean lastLine, float topRatio) {
        this.topRatioBase = topRatioBase;
        this.lines = lines;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
        this.topRatio = topRatio;
        this.cachedTop = Integer.MIN_VALUE;
        this.cachedAscent = Integer.MIN_VALUE;
        this.cachedBottom = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        // Allows only values from 0 to 1 or exactly -1. NaN fails both comparisons and throws.
        if ((!(0.0f <= topRatio) || !(topRatio <= 1.0f)) && topRatio != -1.0f) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // Font metrics with zero or negative height are left unchanged.
        if (i5 <= 0) {
            return;
        }
        boolean z = i == 0;
        boolean z2 = i2 == this.lines;
        boolean z3 = this.lastLine;
        boolean z4 = this.firstLine;
        // When a single line covers the whole text and both flags keep the font's own edges,
        // nothing changes.
        if (z && z2 && z4 && z3) {
            return;
        }
        // This cache is filled once. Later calls reuse it even if they receive different font
        // metrics.
        if (this.cachedTop == Integer.MIN_VALUE) {
            int ceil = (int) ((float) Math.ceil(this.topRatioBase));
            int i6 = ceil - i5;
            float abs = this.topRatio;
            if (abs == -1.0f) {
                abs = Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent);
            }
            // Positive space is added mostly below the line when the ratio is small. For example,
            // with topRatioBase 20, ascent -8, descent 4 and topRatio 0.5, the extra 8 splits as
            // ceil(4) = 4, giving descent 8 and ascent -12. With topRatio -1 the ratio is 8/12, so
            // the descent becomes 4 + ceil(8/3) = 7 and the ascent -13.
            int ceil2 = (int) ((float) (i6 <= 0 ? Math.ceil(i6 * abs) : Math.ceil((1.0f - abs) * i6)));
            int descent = fontMetricsInt.descent;
            int i7 = ceil2 + descent;
            this.cachedBottom = i7;
            int top = i7 - ceil;
            this.cachedAscent = top;
            // With `firstLine` set, the text's first line keeps the font's ascent. Other lines
            // still use cachedAscent.
            if (z4) {
                top = fontMetricsInt.ascent;
            }
            this.cachedTop = top;
            int bottom = z3 ? descent : i7;
            this.cachedDescent = bottom;
            // These deltas record how far the top and bottom moved. In the example above they are
            // -8 - (-12) = 4 and 8 - 4 = 4.
            this.ascentDelta = fontMetricsInt.ascent - top;
            this.descentDelta = bottom - descent;
        }
        // Only the line starting at index 0 gets the first-line top. Only the line ending at
        // `lines` gets the last-line descent.
        fontMetricsInt.ascent = z ? this.cachedTop : this.cachedAscent;
        fontMetricsInt.descent = z2 ? this.cachedDescent : this.cachedBottom;
    }
}
