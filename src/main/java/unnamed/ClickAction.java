package unnamed;

/** Function0 under its readable names: invoke, run and perform are one call. */
public interface ClickAction extends Vt {
    @Override default Object invoke() { return run(); }
    default Object run() { return invoke(); }
    default Object perform() { return invoke(); }
}
