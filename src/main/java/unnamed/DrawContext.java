package unnamed;

/** compose DrawScope as the progress bar lambda uses it: getSize, toPx (really toDp), drawSegment = material3 drawLinearIndicator. */
public interface DrawContext {
    long getSize();

    float toPx(float value);

    void drawSegment(float start, float end, long color, float strokeWidth, int cap);
}
