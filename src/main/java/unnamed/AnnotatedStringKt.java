/*
 * Tests range overlap and cuts span styles down to a sub-range. filterSpanStyles returns null for
 * no result, the original list for the whole text, or a new list of clipped, shifted ranges.
 */
package unnamed;

/** compose ui-text AnnotatedStringKt: intersects = intersect; filterSpanStyles = getLocalSpanStyles (the span ranges within [start, end), shifted to start). */
public final class AnnotatedStringKt {
    private AnnotatedStringKt() {
    }

    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return androidx.compose.ui.text.AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }

    public static java.util.List<?> filterSpanStyles(AnnotatedString text, int start, int end) {
        java.util.List<?> spans = text.spanStyles;
        // An empty range or no spans gives null rather than an empty list.
        if (start == end || spans == null) {
            return null;
        }
        if (start == 0 && end >= text.text.length()) {
            return spans;
        }
        java.util.ArrayList<Range> result = new java.util.ArrayList<>();
        for (Object o : spans) {
            Range r = (Range) o;
            if (intersects(start, end, r.start, r.end)) {
                // Example: start 5, end 10, span [3, 7) gives max(5, 3) - 5 = 0 and max(5, 7) - 5
                // = 2, so [0, 2).
                result.add(new Range(r.item, Math.max(start, Math.min(r.start, end)) - start, Math.max(start, Math.min(r.end, end)) - start, r.tag));
            }
        }
        return result;
    }
}
