/*
 * Passes arity, owner class, name, signature and flags unchanged to Kotlin's FunctionReferenceImpl
 * constructor, adding nothing.
 */
package unnamed;

/** kotlin.jvm.internal.FunctionReferenceImpl (arity, owner, name, signature, flags). */
public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
