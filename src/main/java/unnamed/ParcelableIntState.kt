/*
 * Holds a snapshot-backed mutable Int that can be written to a Parcel. Reads resolve the record
 * readable in the current snapshot. Writes skip equal values; otherwise they obtain an
 * overwritable record while holding the global lock, set the value, and notify the write after
 * releasing the lock. Concurrent changes merge only when both sides hold the same value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableIntState(initialValue: Int) : AbstractState(), Parcelable, StateHolder, StateFlowRef, ListStateRef {
    @JvmField
    var state: IntStateRecord = IntStateRecord(initialValue).also { record ->
        if (SnapshotKt.threadSnapshot.get() != null) {
            val next: StateRecord = IntStateRecord(initialValue)
            next.snapshotId = 1
            record.next = next
        }
    }

    override fun getPolicy(): EquivalencePolicy = DefaultPolicy.policy

    override fun getState(): StateRecord = state

    override fun describeContents(): Int = 0

    override fun setState(record: StateRecord) {
        this.state = record as IntStateRecord
    }

    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val currentRecord = current as IntStateRecord
        val appliedRecord = applied as IntStateRecord
        // Returning null signals a conflict. For example, current 3 and applied 3 merge to
        // current, but 3 and 4 do not merge.
        return if (currentRecord.value == appliedRecord.value) current else null
    }

    fun readValue(): Int = ((SnapshotKt.readable(state, this) as IntStateRecord).value)

    override var value: Any?
        get() = readValue()
        set(value) = updateValue((value as Number).toInt())

    fun updateValue(newValue: Int) {
        val current = SnapshotKt.current(this.state) as IntStateRecord
        if (current.value != newValue) {
            val first = this.state
            val snapshot = synchronized(SnapshotKt.lock) {
                val writeSnapshot = SnapshotKt.currentSnapshot()
                val writable = SnapshotKt.overwritableRecord(first, this, writeSnapshot, current) as IntStateRecord
                writable.value = newValue
                writeSnapshot
            }
            // The write is notified outside the synchronized block, using the snapshot captured
            // inside it.
            SnapshotKt.notifyWrite(snapshot, this)
        }
    }

    override fun toString(): String {
        val current = SnapshotKt.current(this.state) as IntStateRecord
        return "MutableIntState(value=${current.value})@${hashCode()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the readable int value is written to the parcel.
        parcel.writeInt(readValue())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableIntState> = StateCreator(14)
    }
}
