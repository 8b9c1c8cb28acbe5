/*
 * Declares a value getter and a test of the text between two positions within a SpanContext.
 */
package unnamed;

public interface SpanMatcher {
    public abstract Object getValue();
    boolean matches(CharSequence text, int pos, int endPos, SpanContext scope);
}
