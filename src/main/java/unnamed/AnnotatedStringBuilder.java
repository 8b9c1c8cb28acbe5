/*
 * Collects text and three kinds of ranges (span styles, paragraph styles and tagged annotations)
 * so they can be turned into one AnnotatedString. Each append writes characters into `text` and
 * then copies the source's ranges into the matching list, shifted by the length `text` had before
 * the append. This keeps every stored offset an index into the combined text. `toAnnotatedString`
 * reads the current state and converts each MutableRange with the final text length. The builder
 * stays usable afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    /**
     * Every stored range offset is an index into this buffer, so characters must be appended here
     * before their ranges are shifted by the old length.
     */
    public final StringBuilder text = new StringBuilder(16);
    /**
     * Holds one MutableRange per span style. Entries are added only through addSpanStyle, which
     * does no bounds check.
     */
    public final ArrayList spanStyles = new ArrayList();
    public final ArrayList paragraphStyles = new ArrayList();
    /**
     * Unlike the two style lists, each entry here also carries a tag string that is copied through
     * unchanged.
     */
    public final ArrayList annotations = new ArrayList();

    /**
     * Seeds the builder with the given string's text and ranges. Since the builder starts empty,
     * every range keeps its original offsets.
     */
    public AnnotatedStringBuilder(AnnotatedString anno) {
        new ArrayList();
        appendAnnotated(anno);
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        // An AnnotatedString brings its styles along, while any other CharSequence adds plain
        // characters and leaves all three range lists untouched.
        if (sequence instanceof AnnotatedString) {
            appendAnnotated((AnnotatedString) sequence);
            return this;
        } else {
            this.text.append(sequence);
            return this;
        }
    }

    @Override
    public final Appendable append(CharSequence sequence, int startIndex, int endIndex) {
        // This counter is only used by the annotation loop near the end of the method.
        int i = 0;
        if (sequence instanceof AnnotatedString) {
            AnnotatedString annotatedString = (AnnotatedString) sequence;
            // This is the length before the slice is appended. It is added to every copied range
            // so that offsets that were relative to the slice become offsets into the combined
            // text.
            int length = this.text.length();
            this.text.append(annotatedString.text, startIndex, endIndex);
            // Span styles are cut to the slice by filterSpanStyles. A null result means there are
            // none to add.
            List filterSpanStyles = AnnotatedStringKt.filterSpanStyles(annotatedString, startIndex, endIndex);
            if (filterSpanStyles != null) {
                int size = filterSpanStyles.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Range range = (Range) filterSpanStyles.get(i2);
                    addSpanStyle((SpanStyle) range.item, range.start + length, range.end + length);
                }
            }
            List<?> list = null;
            List list2;
            // An empty slice copies no paragraph styles at all. A slice covering the whole source
            // reuses its ranges as they are, and only a partial slice goes through the filtering
            // below.
            if (startIndex != endIndex) {
                list2 = annotatedString.paragraphStyles;
                if (list2 == null) {
                    list2 = null;
                } else if (startIndex != 0 || endIndex < annotatedString.text.length()) {
                    // keep only the paragraph styles that overlap the range, shifted to start at 0
                    int size2 = list2.size();
                    ArrayList arrayList = new ArrayList(size2);
                    int size3 = list2.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        Object obj = list2.get(i3);
                        if (AnnotatedStringKt.intersects(startIndex, endIndex, ((Range) obj).start, ((Range) obj).end)) {
                            arrayList.add(obj);
                        }
                    }
                    int size4 = arrayList.size();
                    ArrayList arrayList2 = new ArrayList(size4);
                    int size5 = arrayList.size();
                    for (int i4 = 0; i4 < size5; i4++) {
                        Range range2 = (Range) arrayList.get(i4);
                        Object obj1 = range2.item;
                        // Ends are clamped into the slice before shifting. For example, a style
                        // over 2..10 with append(s, 5, 8) becomes 5..8 and then 0..3. With a
                        // builder length of 20 it is finally stored as 20..23.
                        int c1 = RangesKt.coerceIn(range2.start, startIndex, endIndex) - startIndex;
                        int c2 = RangesKt.coerceIn(range2.end, startIndex, endIndex) - startIndex;
                        arrayList2.add(new Range(c1, c2, obj1));
                    }
                    list2 = arrayList2;
                }
            } else {
                list2 = null;
            }
            // Stays null when the slice is empty or the source has no paragraph styles, and in
            // that case nothing is added.
            if (list2 != null) {
                int size6 = list2.size();
                for (int i5 = 0; i5 < size6; i5++) {
                    Range range3 = (Range) list2.get(i5);
                    ParagraphStyle paragraphStyle = (ParagraphStyle) range3.item;
                    int i6 = range3.start + length;
                    int i7 = range3.end + length;
                    this.paragraphStyles.add(new MutableRange(i6, i7, paragraphStyle));
                }
            }
            // Annotations follow the same slice rules as paragraph styles. `list` stays null for
            // an empty slice or when the source has no annotations.
            if (startIndex != endIndex) {
                List list3 = annotatedString.annotations;
                if (list3 != null) {
                    if (startIndex != 0 || endIndex < annotatedString.text.length()) {
                        // keep only the annotations that overlap the range, shifted to start at 0
                        int size7 = list3.size();
                        ArrayList arrayList3 = new ArrayList(size7);
                        int size8 = list3.size();
                        for (int i8 = 0; i8 < size8; i8++) {
                            Object obj2 = list3.get(i8);
                            if (AnnotatedStringKt.intersects(startIndex, endIndex, ((Range) obj2).start, ((Range) obj2).end)) {
                                arrayList3.add(obj2);
                            }
                        }
                        int size9 = arrayList3.size();
                        ArrayList arrayList4 = new ArrayList(size9);
                        int size10 = arrayList3.size();
                        for (int i9 = 0; i9 < size10; i9++) {
                            Range range4 = (Range) arrayList3.get(i9);
                            String str = range4.tag;
                            int c3 = RangesKt.coerceIn(range4.start, startIndex, endIndex) - startIndex;
                            int c4 = RangesKt.coerceIn(range4.end, startIndex, endIndex) - startIndex;
                            Object obj3 = range4.item;
                            arrayList4.add(new Range(obj3, c3, c4, str));
                        }
                        list3 = arrayList4;
                    }
                    list = list3;
                }
            }
            if (list != null) {
                int size11 = list.size();
                while (i < size11) {
                    Range range5 = (Range) list.get(i);
                    this.annotations.add(new MutableRange(range5.item, range5.start + length, range5.end + length, range5.tag));
                    i++;
                }
            }
        } else {
            // A plain CharSequence slice uses StringBuilder's own start/end handling, so no ranges
            // are involved.
            this.text.append(sequence, startIndex, endIndex);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * The offsets are stored as given, so the caller must already have shifted them into this
     * builder's text.
     */
    public final void addSpanStyle(SpanStyle spanStyle, int i, int i2) {
        this.spanStyles.add(new MutableRange(i, i2, spanStyle));
    }

    /**
     * Appends the whole string and shifts each of its ranges by the previous length. For example,
     * if the builder holds "ab" and "cd" has a span 0..1, the span is stored as 2..3.
     */
    public final void appendAnnotated(AnnotatedString annotatedString) {
        int length = this.text.length();
        this.text.append(annotatedString.text);
        int i = 0;
        List list = annotatedString.spanStyles;
        if (list != null) {
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                Range range = (Range) list.get(i2);
                addSpanStyle((SpanStyle) range.item, range.start + length, range.end + length);
            }
        }
        List list2 = annotatedString.paragraphStyles;
        if (list2 != null) {
            int size2 = list2.size();
            for (int i3 = 0; i3 < size2; i3++) {
                Range range2 = (Range) list2.get(i3);
                ParagraphStyle paragraphStyle = (ParagraphStyle) range2.item;
                int i4 = range2.start + length;
                int i5 = range2.end + length;
                this.paragraphStyles.add(new MutableRange(i4, i5, paragraphStyle));
            }
        }
        List list3 = annotatedString.annotations;
        if (list3 != null) {
            int size3 = list3.size();
            while (i < size3) {
                Range range3 = (Range) list3.get(i);
                this.annotations.add(new MutableRange(range3.item, range3.start + length, range3.end + length, range3.tag));
                i++;
            }
        }
    }

    /**
     * Converts each MutableRange with the current text length. Lists that end up empty are passed
     * as null rather than empty, matching the null checks in the append methods.
     */
    public final AnnotatedString toAnnotatedString() {
        StringBuilder sb = this.text;
        String sb2 = sb.toString();
        ArrayList arrayList = this.spanStyles;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Every conversion receives the same length, taken from the text at the time of this
            // call.
            arrayList2.add(((MutableRange) arrayList.get(i)).toRange(sb.length()));
        }
        if (arrayList2.isEmpty()) {
            arrayList2 = null;
        }
        ArrayList arrayList3 = this.paragraphStyles;
        ArrayList arrayList4 = new ArrayList(arrayList3.size());
        int size2 = arrayList3.size();
        for (int i2 = 0; i2 < size2; i2++) {
            arrayList4.add(((MutableRange) arrayList3.get(i2)).toRange(sb.length()));
        }
        if (arrayList4.isEmpty()) {
            arrayList4 = null;
        }
        ArrayList arrayList5 = this.annotations;
        ArrayList arrayList6 = new ArrayList(arrayList5.size());
        int size3 = arrayList5.size();
        for (int i3 = 0; i3 < size3; i3++) {
            arrayList6.add(((MutableRange) arrayList5.get(i3)).toRange(sb.length()));
        }
        ArrayList arrayList7 = !arrayList6.isEmpty() ? arrayList6 : null;
        return new AnnotatedString(sb2, arrayList2, arrayList4, arrayList7);
    }
}
