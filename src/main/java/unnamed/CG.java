package unnamed;

/** R8 name of StructuralEqualityPolicy; j = structuralEqualityPolicy(). */
public interface CG extends EquivalencePolicy {
    DefaultPolicy j = DefaultPolicy.structural;
}
