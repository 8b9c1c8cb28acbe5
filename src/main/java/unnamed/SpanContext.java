package unnamed;

/** emoji2 TypefaceEmojiRasterizer (final there) as the emoji process callback receives it (no members used). */
public interface SpanContext {
}
