package unnamed;

/** R8 name of kotlin.jvm.functions.Function0 (b = invoke). */
public interface Vt extends kotlin.jvm.functions.Function0<Object> {
    default Object b() { return invoke(); }
}
