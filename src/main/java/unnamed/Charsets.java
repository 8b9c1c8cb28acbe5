package unnamed;

import java.nio.charset.Charset;

/** kotlin.text.Charsets as the Java files name it without an import; hidden from Kotlin. */
@kotlin.Deprecated(message = "Java name of kotlin.text.Charsets", level = kotlin.DeprecationLevel.HIDDEN)
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
