/*
 * Runs a text transformer and checks that its offset map stays inside both texts before passing
 * the result on, wrapped in a ValidatedMapping that records both lengths. An offset that maps
 * outside the other text throws IllegalStateException naming the offset, the mapped value and the
 * allowed range.
 */
package unnamed;

public abstract class MappingValidator {

    /**
     * Shared identity mapping, recorded with original and transformed lengths of 0.
     */
    public static final ValidatedMapping IDENTITY = new ValidatedMapping(TextConstants.identity, 0, 0);

    public static final MappedText transformAndValidate(TextTransformer textTransformer, AnnotatedText annotatedText) {
        MappedText mappedText = textTransformer.transform(annotatedText);
        int length = annotatedText.text.length();
        AnnotatedText annotatedText2 = mappedText.transformed;
        int length2 = annotatedText2.text.length();
        int min = Math.min(length, 100);
        OffsetMap offsetMap = mappedText.offsetMap;
        // Only the first 100 offsets are checked in each direction, plus the end offset.
        for (int i = 0; i < min; i++) {
            checkOriginalToTransformed(offsetMap.originalToTransformed(i), length2, i);
        }
        // The end offset is checked on its own, so a 250-char original checks offsets 0 to 99 and
        // then 250.
        checkOriginalToTransformed(offsetMap.originalToTransformed(length), length2, length);
        int min2 = Math.min(length2, 100);
        for (int i2 = 0; i2 < min2; i2++) {
            checkTransformedToOriginal(offsetMap.transformedToOriginal(i2), length, i2);
        }
        checkTransformedToOriginal(offsetMap.transformedToOriginal(length2), length, length2);
        return new MappedText(annotatedText2, new ValidatedMapping(offsetMap, annotatedText.text.length(), annotatedText2.text.length()));
    }

    public static final void checkOriginalToTransformed(int mapped, int limit, int offset) {
        // The limit is inclusive because the end offset maps to the end of the other text: for
        // limit 7, a mapped value of 7 passes and 8 throws.
        if (mapped < 0 || mapped > limit) {
            String s = ComposeSkip.appendEnd(new StringBuilder("OffsetMapping.originalToTransformed returned invalid mapping: ")
                    .append(offset).append(" -> ").append(mapped).append(" is not in range of transformed text [0, "), limit, ']');
            throw new IllegalStateException(s.toString());
        }
    }

    public static final void checkTransformedToOriginal(int mapped, int limit, int offset) {
        if (mapped < 0 || mapped > limit) {
            String s = ComposeSkip.appendEnd(new StringBuilder("OffsetMapping.transformedToOriginal returned invalid mapping: ")
                    .append(offset).append(" -> ").append(mapped).append(" is not in range of original text [0, "), limit, ']');
            throw new IllegalStateException(s.toString());
        }
    }
}
