/*
 * Provides an Acceptor whose accept always throws the failure from MiniLang.fail(scope). Class
 * loading formats a five-level nested FieldOwner field chain with indices 1 through 5, and the
 * formatted result is not kept.
 */
package unnamed;

public final class FieldChainThrower5 implements Acceptor {
    public static final FieldChainThrower5 INSTANCE = new FieldChainThrower5();

    static {
        RvalFormatter.format(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, new FieldIndex(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object scope, Object obj) {
        throw MiniLang.fail(scope);
    }
}
