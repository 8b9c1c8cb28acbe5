/*
 * Presents a Kotlin IntProgression as a closed range and copies its first and last bounds at
 * construction; iteration, emptiness, equality, hashing and text all defer to the progression.
 */
package unnamed;

import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntRange / IntProgression under another name; progression is the real one. */
public class IntSpan implements Iterable<Integer>, kotlin.ranges.ClosedRange<Integer> {
    public final IntProgression progression;
    public final int first;
    public final int last;

    public IntSpan(IntProgression progression) {
        this.progression = progression;
        this.first = progression.getFirst();
        this.last = progression.getLast();
    }

    @Override
    public Ay iterator() { return new Ay(progression.iterator()); }

    @Override
    public Integer getStart() { return first; }

    @Override
    public Integer getEndInclusive() { return last; }

    /**
     * Tests only the bounds and ignores step and direction: for 1..7 step 3, contains(2) is true
     * though iteration yields 1, 4, 7, and for 5 downTo 1 (first 5, last 1), contains(3) is false.
     */
    @Override
    public boolean contains(Integer value) { return first <= value && value <= last; }

    @Override
    public boolean isEmpty() { return progression.isEmpty(); }

    @Override
    public boolean equals(Object other) { return other instanceof IntSpan && progression.equals(((IntSpan) other).progression); }

    @Override
    public int hashCode() { return progression.hashCode(); }

    @Override
    public String toString() { return progression.toString(); }
}
