/*
 * Provides an Acceptor whose accept always throws MiniLang.fail(scope). Loading the class formats
 * a four-level nested FieldOwner field chain with indices 1 to 4, and the result is discarded.
 */
package unnamed;

public final class FieldChainThrower2 implements Acceptor {
    public static final FieldChainThrower2 INSTANCE = new FieldChainThrower2();

    static {
        RvalFormatter.format(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, new FieldIndex(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object scope, Object obj) {
        throw MiniLang.fail(scope);
    }
}
