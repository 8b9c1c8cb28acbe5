/*
 * Forwards to kotlin.jvm.internal.Intrinsics with the arguments reversed, so callers pass the name
 * or expression first and the value second.
 */
package unnamed;

/** kotlin.jvm.internal.Intrinsics as the files call it: the name comes first, then the value. */
public class Intrinsics {
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    /**
     * Reorders to checkNotNull(value, name), which throws when value is null and puts name in the
     * message.
     */
    public static void checkNotNull(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, name); }
    /**
     * Throws when the value is null and names the parameter.
     */
    public static void checkNotNullParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
}
