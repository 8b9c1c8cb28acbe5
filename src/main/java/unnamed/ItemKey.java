package unnamed;

/** A lazy item's key as the merged key lambda (ArgFunction kind 2) returns it. */
public interface ItemKey {
}
