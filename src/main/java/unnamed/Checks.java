/*
 * Extra names for the inherited checkNotNullParameter and checkNotNullExpressionValue; both
 * parameter methods make the same check.
 */
package unnamed;

/** Intrinsics under another name. */
public class Checks extends Intrinsics {
    public static void checkParameter(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkNotNullParam(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkExpressionNotNull(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
}
