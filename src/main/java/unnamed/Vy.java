package unnamed;

/** R8 name of kotlin.jvm.internal.Intrinsics: a = areEqual, e = checkNotNullExpressionValue, f = checkNotNullParameter. */
public class Vy extends Intrinsics {
    public static boolean a(Object first, Object second) { return areEqual(first, second); }
    public static void e(String expression, Object value) { checkNotNullExpressionValue(expression, value); }
    public static void f(String name, Object value) { checkNotNullParameter(name, value); }
}
