/*
 * Snapshot record holding one float; assign takes another record's value, and copy makes a new
 * record.
 */
package unnamed

class FloatStateRecord(var value: Float) : SnapshotRecord() {
    override fun assign(value: SnapshotRecord) {
        this.value = (value as FloatStateRecord).value
    }

    override fun copy(): SnapshotRecord = FloatStateRecord(value)
}
