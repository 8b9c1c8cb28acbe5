package unnamed

/**
 * Возвращает тройку количеств записей в категориях 0, 1 и 2 (не более 50 в каждой).
 */
suspend fun uniCount(
    store: RecordStore,
): ValueTriple<Int, Int, Int> {
    // Each count is capped at 50, so 50 may mean more records exist.
    val firstPage = store.fetch(0, 50)
    val firstCount = firstPage.size
    val secondPage = store.fetch(1, 50)
    val secondCount = secondPage.size
    val thirdPage = store.fetch(2, 50)
    val thirdCount = thirdPage.size
    return ValueTriple(firstCount, secondCount, thirdCount)
}
