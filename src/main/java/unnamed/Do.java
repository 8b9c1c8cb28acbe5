/*
 * Holds one EmojiCompat instance and exposes the library's configured check, instance lookup and
 * editor-info update under short names.
 */
package unnamed;

/** androidx.emoji2 EmojiCompat (R8 name): c = isConfigured, a = get, h = updateEditorInfo. */
public final class Do {
    public final androidx.emoji2.text.EmojiCompat compat;

    public Do(androidx.emoji2.text.EmojiCompat compat) {
        this.compat = compat;
    }

    public static boolean c() {
        return androidx.emoji2.text.EmojiCompat.isConfigured();
    }

    /**
     * Makes a new wrapper on each call; EmojiCompat.get throws unless configured, so check c()
     * first.
     */
    public static Do a() {
        return new Do(androidx.emoji2.text.EmojiCompat.get());
    }

    public void h(android.view.inputmethod.EditorInfo info) {
        compat.updateEditorInfo(info);
    }
}
