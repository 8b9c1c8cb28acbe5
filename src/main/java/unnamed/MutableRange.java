/*
 * Records a span whose end may still be open; toRange fixes it into a Range.
 */
package unnamed;

/** AnnotatedString.Builder.MutableRange: an open range (end unset = Integer.MIN_VALUE) that toRange closes. */
public final class MutableRange {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public MutableRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    /**
     * An end of Integer.MIN_VALUE counts as unset: start 2, end MIN_VALUE, toRange(9) gives a
     * Range ending at 9.
     */
    public Range toRange(int defaultEnd) {
        return new Range(item, start, end == Integer.MIN_VALUE ? defaultEnd : end, tag);
    }
}
