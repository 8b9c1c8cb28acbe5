/*
 * Provides an Acceptor whose accept always throws the error that MiniLang.fail builds from the
 * scope. Its static block formats a three-level field chain, indices 1 to 3, once at class load.
 */
package unnamed;

public final class FieldChainThrower1 implements Acceptor {
    public static final FieldChainThrower1 INSTANCE = new FieldChainThrower1();

    static {
        RvalFormatter.format(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, new FieldIndex(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object scope, Object obj) {
        throw MiniLang.fail(scope);
    }
}
