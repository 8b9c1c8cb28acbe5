// Plain types for R8-renamed snapshot/runtime internals that first-commit copies of library code name
// (ParcelableIntState, Int/FloatStateRecord, collectUniqueItems, LifecycleCallbackNodeModifier...).
// No public counterpart exists; public snapshot APIs are used where they fit.
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.coroutines.CoroutineContext

/** snapshots.StateRecord (snapshotId, next); B20 and SnapshotRecord are it under R8 and other names. */
abstract class StateRecord {
    @JvmField var snapshotId: Long = 0
    @JvmField var next: StateRecord? = null
}

abstract class B20 : StateRecord() {
    abstract fun a(other: B20)
    abstract fun b(): B20
}

abstract class SnapshotRecord : StateRecord() {
    abstract fun assign(value: SnapshotRecord)
    abstract fun copy(): SnapshotRecord
}

/** StateObjectImpl: the members a state object's copy overrides. */
abstract class AbstractState {
    abstract fun getPolicy(): EquivalencePolicy
    abstract fun getState(): StateRecord
    abstract fun setState(record: StateRecord)
    open fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? = null
}

/** The snapshot functions the state copies call, for a single-record state. */
object SnapshotKt {
    @JvmField val threadSnapshot = ThreadLocal<Any?>()
    @JvmField val lock = Any()
    @JvmStatic fun readable(record: StateRecord, state: Any): StateRecord = record
    @JvmStatic fun current(record: StateRecord): StateRecord = record
    @JvmStatic fun currentSnapshot(): Any? = null
    @JvmStatic fun overwritableRecord(record: StateRecord, state: Any, snapshot: Any?, current: StateRecord): StateRecord = current
    @JvmStatic fun notifyWrite(snapshot: Any?, state: Any) {}
}

/** ParcelableSnapshotMutableIntState.CREATOR (R8 merged creator, kind 14). */
class StateCreator(private val kind: Int) : Parcelable.Creator<ParcelableIntState> {
    override fun createFromParcel(source: Parcel): ParcelableIntState = ParcelableIntState(source.readInt())
    override fun newArray(size: Int): Array<ParcelableIntState?> = arrayOfNulls(size)
}

/** ProduceStateScope: the producer's state value and its coroutine scope. */
interface Settings : kotlinx.coroutines.CoroutineScope {
    var value: Any?
}

/** ProduceStateScopeImpl(state, coroutineContext): the producer's value is the state's. */
open class Settings2(@JvmField val state: Any?, override val coroutineContext: CoroutineContext) : Settings {
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = (state as androidx.compose.runtime.State<Any?>).value
        set(v) { (state as androidx.compose.runtime.MutableState<Any?>).value = v }
}

class IQ(state: Any?, coroutineContext: CoroutineContext) : Settings2(state, coroutineContext)

/** The global snapshot calls of the snapshotFlow copy, on the public Snapshot API. */
object GlobalSnapshots {
    @JvmField val lock = Any()
    internal val handles = HashMap<Any, ObserverHandle>()
    var applyObservers: List<(Set<Any?>, Any) -> kotlin.Unit> = emptyList()
        set(v) {
            for (o in v - field.toSet()) handles[o] = Snapshot.registerApplyObserver { changed, snapshot -> o(changed, snapshot) }
            field = v
        }

    fun advanceGlobal(@Suppress("UNUSED_PARAMETER") block: Any?) = Snapshot.sendApplyNotifications()
    fun current(): CurrentSnapshot = CurrentSnapshot(Snapshot.current)
}

class CurrentSnapshot(private val real: Snapshot) {
    fun takeNested(readObserver: (Any) -> kotlin.Unit): RuntimeSnapshot = RuntimeSnapshot(real.takeNestedSnapshot(readObserver))
}

/** ObserverHandle of an apply observer added to GlobalSnapshots.applyObservers. */
class Releaser(private val observer: (Set<Any?>, Any) -> kotlin.Unit) {
    fun release() {
        synchronized(GlobalSnapshots.lock) {
            GlobalSnapshots.handles.remove(observer)?.dispose()
            GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers - observer
        }
    }
}

object EmptyLambdas {
    @JvmField val noOp: (Any?) -> kotlin.Unit = {}
}

/** changelist.Operation and its apply arguments (OperationArgContainer, Applier, SlotWriter, RememberManager). */
abstract class NodeOperation(@JvmField val kind: Int, @JvmField val flags: Int, @JvmField val order: Int) {
    abstract fun apply(node: NodeArgs, owner: NodeHost, measure: NodeMeasure, record: NodeRecord)
}
interface NodeArgs
interface NodeHost { fun getNode(): Any? }
interface NodeMeasure
interface NodeRecord

/** ComposeNodeLifecycleCallback; f = onReuse. */
interface ComposeNodeLifecycleCallback { fun f() }

/** kotlin Lazy (SynchronizedLazyImpl) under its R8 name. */
interface SyncLazyValue : Lazy<Any?>

/** A lazily made, started SnapshotStateObserver. */
object ObserverHolder {
    @JvmField val instance: SyncLazyValue = object : SyncLazyValue {
        private val lazy = lazy { StateObserver(SnapshotStateObserver { it() }.also { it.start() }) }
        override val value: Any? get() = lazy.value
        override fun isInitialized() = lazy.isInitialized()
    }
}

/** SnapshotStateObserver: observeReads(scope, onValueChangedForScope, block). */
class StateObserver(@JvmField val real: SnapshotStateObserver) {
    @Suppress("UNCHECKED_CAST")
    fun observeReads(scope: Any, onChanged: Any?, block: Any?) =
        real.observeReads(scope, onChanged as (Any) -> kotlin.Unit, block as () -> kotlin.Unit)
}

/** ToggleFlowCollector's state: the flow collected when enabled and the one collected otherwise. */
interface ToggleFlowSource {
    val activeFlow: Any?
    val inactiveFlow: Any?
}
