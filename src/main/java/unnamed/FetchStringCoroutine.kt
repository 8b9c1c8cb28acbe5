package unnamed

import java.io.Serializable

/**
 * Загружает до 20 записей категории [page], подходящих под [query].
 */
suspend fun fetchString(store: RecordStore, page: Int, query: String): Serializable? {
    // This returns at most 20 matches, and page is passed as the category.
    return store.fetchMatching(
        page, query,
        20,
    )
}
