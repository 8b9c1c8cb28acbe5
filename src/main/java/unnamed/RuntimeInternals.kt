// Plain types for R8-renamed Compose runtime internals that first-commit copies of library code name
// (RecomposeScopeImpl as DerivedStateRecord); they have no public counterpart.
package unnamed

/** RecomposeScopeOwner (CompositionImpl): invalidate(scope, instance) as an InvalidationResult ordinal. */
abstract class SnapshotOwner {
    @JvmField var disposed: Boolean = false
    abstract fun priorityOf(scope: DerivedStateRecord, instance: Any?): Int
}

/** SlotTable Anchor; isChanged = valid. */
interface Anchor {
    fun isChanged(): Boolean
}

/** MutableObjectIntMap of tracked instances. */
interface TrackedScopes

/** MutableScatterMap of tracked derived-state dependencies; currentValue = get. */
interface DerivedRecord {
    fun currentValue(key: DerivedValue): Any?
}

/** DerivedState: its policy and current record. */
interface DerivedValue {
    val policy: EquivalencePolicy?
    fun current(): ListStateRef
}
