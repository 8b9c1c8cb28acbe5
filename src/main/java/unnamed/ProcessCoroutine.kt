/*
 * Collects the holder's source into a StateEventCollector built over the pages.
 */
package unnamed

suspend fun processCoroutine(holder: ProcessHolder, pages: PageList) {
    val source = holder.source
    val dbCollector = StateEventCollector(pages, 0)
    StoreSource.collectInto(source, dbCollector)
}
