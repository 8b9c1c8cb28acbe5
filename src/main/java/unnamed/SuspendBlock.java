package unnamed;

/** Function2 under another name. */
public interface SuspendBlock extends Zt {
}
