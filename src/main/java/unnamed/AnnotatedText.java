package unnamed;

/** compose ui-text AnnotatedString (final there): the real string and its text. */
public final class AnnotatedText {
    public final androidx.compose.ui.text.AnnotatedString real;
    public final String text;

    public AnnotatedText(androidx.compose.ui.text.AnnotatedString real) {
        this.real = real;
        this.text = real.getText();
    }
}
