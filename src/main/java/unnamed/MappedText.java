package unnamed;

/** compose ui-text TransformedText: the transformed text and its offset mapping. */
public final class MappedText {
    public final AnnotatedText transformed;
    public final OffsetMap offsetMap;

    public MappedText(AnnotatedText transformed, OffsetMap offsetMap) {
        this.transformed = transformed;
        this.offsetMap = offsetMap;
    }
}
