package unnamed;

/** Function1 under another name. */
public interface UnaryAction extends Xt {
}
