package unnamed;

/** compose ui-text VisualTransformation: transform = filter. */
public interface TextTransformer {
    MappedText transform(AnnotatedText text);
}
