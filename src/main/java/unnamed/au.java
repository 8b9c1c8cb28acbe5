/*
 * Gives three-argument Kotlin functions a second entry name, h, that forwards to invoke and back.
 */
package unnamed;

/** R8 name of kotlin.jvm.functions.Function3 (h = invoke). */
public interface au extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Implementations must override invoke or h, or each default calls the other without end.
     */
    @Override default Object invoke(Object p1, Object p2, Object p3) { return h(p1, p2, p3); }
    default Object h(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
}
