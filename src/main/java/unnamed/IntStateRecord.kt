/*
 * Holds one Int: a copies another record's value in, and b returns a new record with that value.
 */
package unnamed

class IntStateRecord(
    @JvmField var value: Int
) : B20() {
    override fun a(other: B20) {
        value = (other as IntStateRecord).value
    }

    override fun b(): B20 {
        return IntStateRecord(value)
    }
}
