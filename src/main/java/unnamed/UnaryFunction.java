package unnamed;

/** Function1 whose invoke is also called create. */
public interface UnaryFunction extends Xt {
    @Override default Object invoke(Object p1) { return create(p1); }
    default Object create(Object p1) { return invoke(p1); }
}
