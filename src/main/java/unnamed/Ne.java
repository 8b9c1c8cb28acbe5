/*
 * Bridges Function4 to g; invoke and g call each other, so an implementation must override one of
 * them.
 */
package unnamed;

/** R8 name of kotlin.jvm.functions.Function4 (g = invoke). */
public interface Ne extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    @Override default Object invoke(Object p1, Object p2, Object p3, Object p4) { return g(p1, p2, p3, p4); }
    default Object g(Object p1, Object p2, Object p3, Object p4) { return invoke(p1, p2, p3, p4); }
}
