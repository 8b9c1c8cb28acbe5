/*
 * Draws up to five bar segments along the width from four animated positions in 0..1. Along the
 * bar they run from 0 to tailRange - offset, tailRange to middleRange, middleRange + offset to
 * endRange - offset, endRange to startRange, and startRange + offset to 1. The range segments use
 * endDuration and the segments between them use startDuration. Each segment is drawn only when its
 * span is non-empty.
 */
package unnamed;

public final class RangeBarDrawer extends LambdaBase implements Function1 {
    public final int direction;
    public final float inset;
    public final AnimatedProgress startRange;
    public final long startDuration;
    public final AnimatedProgress endRange;
    public final long endDuration;
    public final AnimatedProgress middleRange;
    public final AnimatedProgress tailRange;

    public RangeBarDrawer(int direction, float inset, AnimatedProgress startRange, long startDuration, AnimatedProgress endRange, long endDuration, AnimatedProgress middleRange, AnimatedProgress tailRange) {
        super(1);
        this.direction = direction;
        this.inset = inset;
        this.startRange = startRange;
        this.startDuration = startDuration;
        this.endRange = endRange;
        this.endDuration = endDuration;
        this.middleRange = middleRange;
        this.tailRange = tailRange;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawWithContent = (DrawContext) obj;
        float thickness = PackedSize.heightOf(drawWithContent.getSize());
        float f = this.inset;
        // Gap between segments as a fraction of the bar length, widened by the stroke for rounded caps
        float offset = (this.direction != 0 && !(PackedSize.heightOf(drawWithContent.getSize()) > PackedSize.widthOf(drawWithContent.getSize())) ? f + drawWithContent.toPx(thickness) : f) / drawWithContent.toPx(PackedSize.widthOf(drawWithContent.getSize()));
        // This segment is skipped once startRange reaches 1 - offset. At startRange 0 it starts at
        // 0 with no gap.
        if (((Number) this.startRange.state.getValue()).floatValue() < 1.0f - offset) {
            ProgressBarDrawing.drawSegment(drawWithContent, ((Number) this.startRange.state.getValue()).floatValue() > 0.0f ? ((Number) this.startRange.state.getValue()).floatValue() + offset : 0.0f, 1.0f, this.startDuration, thickness, this.direction);
        }
        // Drawn only while startRange is ahead of endRange; the segment spans the two positions.
        if (((Number) this.startRange.state.getValue()).floatValue() - ((Number) this.endRange.state.getValue()).floatValue() > 0.0f) {
            ProgressBarDrawing.drawSegment(drawWithContent, ((Number) this.startRange.state.getValue()).floatValue(), ((Number) this.endRange.state.getValue()).floatValue(), this.endDuration, thickness, this.direction);
        }
        if (((Number) this.endRange.state.getValue()).floatValue() > offset) {
            // The gap is dropped at middleRange 0 and at endRange 1, so the segment reaches the
            // bar's ends there.
            ProgressBarDrawing.drawSegment(drawWithContent, ((Number) this.middleRange.state.getValue()).floatValue() > 0.0f ? ((Number) this.middleRange.state.getValue()).floatValue() + offset : 0.0f, ((Number) this.endRange.state.getValue()).floatValue() < 1.0f ? ((Number) this.endRange.state.getValue()).floatValue() - offset : 1.0f, this.startDuration, thickness, this.direction);
        }
        if (((Number) this.middleRange.state.getValue()).floatValue() - ((Number) this.tailRange.state.getValue()).floatValue() > 0.0f) {
            ProgressBarDrawing.drawSegment(drawWithContent, ((Number) this.middleRange.state.getValue()).floatValue(), ((Number) this.tailRange.state.getValue()).floatValue(), this.endDuration, thickness, this.direction);
        }
        if (((Number) this.tailRange.state.getValue()).floatValue() > offset) {
            // Ends at tailRange - offset, or at 1 once tailRange has reached 1.
            ProgressBarDrawing.drawSegment(drawWithContent, 0.0f, ((Number) this.tailRange.state.getValue()).floatValue() < 1.0f ? ((Number) this.tailRange.state.getValue()).floatValue() - offset : 1.0f, this.startDuration, thickness, this.direction);
        }
        return Unit.INSTANCE;
    }
}
