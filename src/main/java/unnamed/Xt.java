package unnamed;

/** R8 name of kotlin.jvm.functions.Function1 (k = invoke). */
public interface Xt extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object k(Object p1) { return invoke(p1); }
}
