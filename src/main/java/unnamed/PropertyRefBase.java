/*
 * Subclasses pass the five reference values straight to PropertyReference0's constructor; it adds
 * no members.
 */
package unnamed;

/** kotlin.jvm.internal.PropertyReference0 (receiver, owner, name, signature, flags). */
public abstract class PropertyRefBase extends kotlin.jvm.internal.PropertyReference0 {
    public PropertyRefBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
