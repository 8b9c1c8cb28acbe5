/*
 * Text span that forces one fixed letter spacing on the paint, both when text is measured and when
 * it is drawn, so measured widths match rendered glyphs.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setLetterSpacing(spacing);
    }

    @Override
    public final void updateMeasureState(TextPaint ds) {
        ds.setLetterSpacing(spacing);
    }
}
