/*
 * Wraps Math.min on two ints as a two-argument function object. The shared MIN instance unboxes
 * each Number argument with intValue before comparing.
 */
package unnamed;

public final class MinIntFunction extends FunctionReference implements BinaryFunction {
    public static final MinIntFunction MIN = new MinIntFunction(2, IntMath.class, "min", "min(II)I", 1);

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Math.min(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
