/*
 * Draw callback for a progress bar. It first draws the available track from a start point past the
 * played fraction up to 1.0, then the played part from 0 to the fraction in its own color, and
 * finally runs the wrapped drawer on top.
 */
package unnamed;

public final class DrawSpanFunction extends LambdaBase implements BodyWriter {
    public final int $span;
    public final float $weight;
    public final ClickAction sizeProvider;
    public final long $alphaProgressAvailable;
    public final long $alphaProgressPlayed;
    public final BodyWriter drawer;

    public DrawSpanFunction(int i, float f, ClickAction clickAction, long j, long j2, BodyWriter bodyWriter) {
        super(1);
        this.$span = i;
        this.$weight = f;
        this.sizeProvider = clickAction;
        this.$alphaProgressAvailable = j;
        this.$alphaProgressPlayed = j2;
        this.drawer = bodyWriter;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope paintScope = (PaintScope) obj;
        float fB = SizeUtils.width(paintScope.size());
        int i = this.$span;
        float f = this.$weight;
        // When span is 0 or the area is wider than it is tall, the offset is the weight alone;
        // otherwise the width, converted to px, is added to it.
        float fO0 = (i == 0 || SizeUtils.width(paintScope.size()) > SizeUtils.height(paintScope.size())) ? f : paintScope.toPx(fB) + f;
        // Turns the offset into a fraction of the height in px; e.g. an offset of 10 over a height
        // of 100 gives 0.1.
        float f1 = fO0 / paintScope.toPx(SizeUtils.height(paintScope.size()));
        float floatValue = ((Number) this.sizeProvider.invoke()).floatValue();
        // The available segment starts past the played fraction by the smaller of that fraction
        // and f1; e.g. fraction 0.3 with f1 0.1 starts it at 0.4, and it is drawn only when the
        // start is not past 1.0.
        float f2 = Math.min(floatValue, f1) + floatValue;
        if (f2 <= 1.0f) {
            ProgressDrawing.drawSegment(paintScope, f2, 1.0f, this.$alphaProgressAvailable, fB, this.$span);
        }
        ProgressDrawing.drawSegment(paintScope, 0.0f, floatValue, this.$alphaProgressPlayed, fB, this.$span);
        this.drawer.invoke(paintScope);
        return UnitValue.INSTANCE;
    }
}
