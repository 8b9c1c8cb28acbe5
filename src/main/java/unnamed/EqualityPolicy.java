package unnamed;

/** A SnapshotMutationPolicy as DashcamScreens names it; STRUCTURAL = structuralEqualityPolicy(). */
public interface EqualityPolicy extends EquivalencePolicy {
    DefaultPolicy STRUCTURAL = DefaultPolicy.structural;
}
