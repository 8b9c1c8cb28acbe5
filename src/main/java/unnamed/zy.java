package unnamed;

/** R8 name of kotlin.ranges.IntRange. */
public final class zy extends ValueRange {
    public zy(kotlin.ranges.IntRange range) {
        super(range);
    }
}
