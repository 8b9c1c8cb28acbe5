package unnamed;

/** material3 LinearProgressIndicator's drawLinearIndicator (private there): the scope draws the segment. */
public final class ProgressBarDrawing {
    private ProgressBarDrawing() {
    }

    public static void drawSegment(DrawContext scope, float start, float end, long color, float strokeWidth, int cap) {
        scope.drawSegment(start, end, color, strokeWidth, cap);
    }
}
