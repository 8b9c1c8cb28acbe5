package unnamed;

/** Function2 (often a suspend lambda: the last argument is the continuation); merge = invoke. */
public interface SuspendFunction2<P1, P2, R> extends Zt {
    @Override default Object invoke(Object p1, Object p2) { return merge(p1, p2); }
    default Object merge(Object p1, Object p2) { return i(p1, p2); }
}
