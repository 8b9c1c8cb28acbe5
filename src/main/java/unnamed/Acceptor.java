package unnamed;

/** CK under its readable name (accept = a). */
public interface Acceptor extends CK {
    void accept(Object first, Object second);

    @Override
    default void a(Object first, Object second) {
        accept(first, second);
    }
}
