/*
 * A closed float range that delegates everything to the range Kotlin's rangeTo builds, so
 * containment, emptiness, printing and hashing follow that range's rules. For example, 2f to 1f is
 * empty and contains nothing. c and e return the same bounds as getStart and getEndInclusive.
 */
package unnamed;

/** R8 name of kotlin's ClosedFloatRange (c = start, e = endInclusive). */
public final class gd implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    private final kotlin.ranges.ClosedFloatingPointRange<Float> range;

    public gd(float start, float endInclusive) {
        this.range = kotlin.ranges.RangesKt.rangeTo(start, endInclusive);
    }

    public Float c() { return range.getStart(); }

    public Float e() { return range.getEndInclusive(); }

    @Override
    public Float getStart() { return range.getStart(); }

    @Override
    public Float getEndInclusive() { return range.getEndInclusive(); }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) { return range.lessThanOrEquals(a, b); }

    @Override
    public boolean contains(Float value) { return range.contains(value); }

    @Override
    public boolean isEmpty() { return range.isEmpty(); }

    /**
     * Only another gd with an equal inner range counts as equal. A plain Kotlin range with the
     * same bounds is not equal, although its hash matches.
     */
    @Override
    public boolean equals(Object other) { return other instanceof gd && range.equals(((gd) other).range); }

    @Override
    public int hashCode() { return range.hashCode(); }

    @Override
    public String toString() { return range.toString(); }
}
