package unnamed;

/** compose ui-text ParagraphStyle, as an AnnotatedString range item (no members used). */
public interface ParagraphStyle {
}
