package unnamed;

/** Function1 under another name. */
public interface SelectionCallback extends Xt {
}
