/*
 * Keeps the state of one tracked scope tied to an optional SnapshotOwner. Most queries depend on
 * that owner being present, and release severs the link. After release, hasPendingChanges returns
 * false and resolvePriority returns 1, because both read the now-null owner.
 */
package unnamed

// Область с владельцем, якорем, блоком и отслеживаемыми состояниями; бит 0x20 в flags переключает setSkippedFlag.
open class DerivedStateRecord(@JvmField var owner: SnapshotOwner?) {

    @JvmField
    var flags: Int = 0;

    @JvmField
    var dependency: Anchor? = null;

    @JvmField
    var block: ((Any?, Any?) -> Any?)? = null;

    @JvmField
    var generation: Int = 0;

    @JvmField
    var scopeReference: TrackedScopes? = null;

    @JvmField
    var derivedState: DerivedRecord? = null;

    /**
     * A zero from priorityOf counts as no answer, so both a missing owner and a zero result yield
     * 1.
     */
    fun resolvePriority(value: Any?): Int {
        val b: SnapshotOwner? = owner;
        if (b != null) {
            val p: Int = b.priorityOf(this, value);
            if (p != 0) {
                return p;
            }
        }
        return 1;
    }

    fun hasPendingChanges(): Boolean {
        if (owner != null) {
            val c: Anchor? = dependency;
            if (c != null && c.isChanged()) {
                return true;
            }
        }
        return false;
    }

    fun setSkippedFlag(enabled: Boolean) {
        flags = if (enabled) (flags or 32) else (flags and 32.inv());
    }

    /**
     * Marks the owner disposed before dropping the reference. Block, dependency, flags and
     * generation are left as they were.
     */
    fun release() {
        val b: SnapshotOwner? = owner;
        if (b != null) {
            b.disposed = true;
        }
        owner = null;
        scopeReference = null;
        derivedState = null;
    }

    fun setBlock(d: ((Any?, Any?) -> Any?)?) {
        block = d;
    }

    companion object {
        @JvmStatic
        fun isDerivedStateStale(derivedState: DerivedValue, nh: DerivedRecord): Boolean {
            // A null policy falls back to DefaultPolicy.instance. The record is stale when the
            // stored current value and the value nh returns are not equivalent under that policy.
            val policy: EquivalencePolicy = derivedState.policy ?: DefaultPolicy.instance;
            val currentValue: Any? = derivedState.current().value;
            val value: Any? = nh.currentValue(derivedState);
            return !policy.equivalent(currentValue, value);
        }
    }
}
