/*
 * Adds names for Checks' null checks: checkParameterNotNull forwards to checkNotNullParameter, and
 * checkExpression and checkExpressionValue both forward to checkNotNullExpressionValue.
 */
package unnamed;

/** Intrinsics under another name. */
public class Preconditions extends Checks {
    public static void checkParameterNotNull(String name, Object value) { checkNotNullParameter(name, value); }
    public static void checkExpression(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void checkExpressionValue(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
}
