package unnamed;

/** Function1 under another name. */
public interface BodyWriter extends Xt {
}
