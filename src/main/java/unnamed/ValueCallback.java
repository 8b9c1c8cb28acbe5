package unnamed;

/** Function1 under another name. */
public interface ValueCallback extends Xt {
}
