package unnamed;

/** A SnapshotMutationPolicy as AboutScreen names it; DEFAULT = structuralEqualityPolicy(). */
public interface SnapshotPolicy extends EquivalencePolicy {
    DefaultPolicy DEFAULT = DefaultPolicy.structural;
}
