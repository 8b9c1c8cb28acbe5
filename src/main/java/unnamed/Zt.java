package unnamed;

/** R8 name of kotlin.jvm.functions.Function2 (i = invoke). */
public interface Zt extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override default Object invoke(Object p1, Object p2) { return i(p1, p2); }
    default Object i(Object p1, Object p2) { return invoke(p1, p2); }
}
