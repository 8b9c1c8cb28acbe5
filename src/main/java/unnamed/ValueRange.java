package unnamed;

/** kotlin.ranges.IntProgression (first, last, step) under another name. */
public class ValueRange extends IntSpan {
    public ValueRange(int first, int last, int step) {
        super(kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step));
    }

    ValueRange(kotlin.ranges.IntProgression progression) {
        super(progression);
    }
}
