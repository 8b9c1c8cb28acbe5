/*
 * Provides an Acceptor that always throws MiniLang.fail(scope). At class load it formats a
 * two-level FieldOwner field chain, indices 1 and 2.
 */
package unnamed;

public final class FieldChainThrower3 implements Acceptor {
    public static final FieldChainThrower3 INSTANCE = new FieldChainThrower3();

    static {
        RvalFormatter.format(RvalFormatter.field(FieldOwner.class, RvalFormatter.chain(RvalFormatter.field(FieldOwner.class, new FieldIndex(1)), 2)));
    }

    @Override
    public final void accept(Object scope, Object obj) {
        throw MiniLang.fail(scope);
    }
}
