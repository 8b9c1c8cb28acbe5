package unnamed;

/** A SnapshotMutationPolicy as the app's code names it; the object is a DefaultPolicy. */
public interface EquivalencePolicy {
    boolean equivalent(Object a, Object b);
}
