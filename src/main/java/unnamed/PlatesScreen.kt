package unnamed

/** Kind 11 (LookalikeNormalizer's vote): (reading, count) pairs, most counted first. */
class SortComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = ((b as ValuePair<*, *>).second as Int).compareTo((a as ValuePair<*, *>).second as Int)
}

/** Kind 12 (plates screen): groups of one plate's records, latest sighting first. */
class ValueComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = latest(b).compareTo(latest(a))

    private fun latest(group: Any?): Long = (group as List<*>).maxOf { (it as Plate).at }
}

/** Plates screen back (kind 0: back handler, 1: header arrow): leaves the inspected plate, else [onBack]. */
class ClearAction(private val onBack: ClickAction?, private val inspected: StateFlowRef, @Suppress("UNUSED_PARAMETER") kind: Int) :
    ClickAction {
    override fun invoke(): Any? {
        if (inspected.value != null) inspected.value = null else onBack?.invoke()
        return kotlin.Unit
    }
}

/** Plates screen search field: stores the typed query. */
class QueryChangeHandler(private val query: StateFlowRef, @Suppress("UNUSED_PARAMETER") kind: Int) : BodyWriter {
    override fun invoke(text: Any?): Any? {
        query.value = text
        return kotlin.Unit
    }
}
