/*
 * Holds an int kind and has a static helper that passes a delete-surrounding-text request
 * unchanged to EmojiCompat.handleDeleteSurroundingText and returns that call's boolean answer.
 */
package unnamed;

/** R8-merged class; as EmojiInputConnection's delete helper: r = EmojiCompat.handleDeleteSurroundingText. */
public final class dd {
    public final int kind;

    public dd(int kind) {
        this.kind = kind;
    }

    public static boolean r(android.view.inputmethod.InputConnection connection, android.text.Editable editable, int beforeLength,
                            int afterLength, boolean inCodePoints) {
        return androidx.emoji2.text.EmojiCompat.handleDeleteSurroundingText(connection, editable, beforeLength, afterLength, inCodePoints);
    }
}
