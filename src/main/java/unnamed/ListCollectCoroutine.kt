package unnamed

/**
 * Обходит [items] и возвращает [input].
 *
 * Элементы этого списка никогда не создаются, поэтому непустой элемент отклоняется
 * с [ClassCastException], а пустой — с [NullPointerException].
 */
@Suppress("UNUSED_PARAMETER")
suspend fun collectItems(
    input: Any?,
    items: List<*>,
    output: ArrayList<Any>,
): Any? {
    val iterator = items.iterator()
    // The loop never passes the first element, so only an empty list returns input.
    while (iterator.hasNext()) {
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        throw NullPointerException()
    }
    return input
}
