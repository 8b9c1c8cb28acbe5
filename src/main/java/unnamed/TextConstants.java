/*
 * A single OffsetMap whose two methods ask Compose's OffsetMapping.Identity on each call, so
 * offsets pass through unchanged: originalToTransformed(5) gives 5.
 */
package unnamed;

/** identity = OffsetMapping.Identity. */
public final class TextConstants {
    public static final OffsetMap identity = new OffsetMap() {
        @Override
        public int originalToTransformed(int offset) {
            return androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity().originalToTransformed(offset);
        }

        @Override
        public int transformedToOriginal(int offset) {
            return androidx.compose.ui.text.input.OffsetMapping.Companion.getIdentity().transformedToOriginal(offset);
        }
    };

    private TextConstants() {
    }
}
