/*
 * Loads the item list for one category tab, showing any cached list at once and then merging in a
 * fresh fetch. The tab index selects an entry in CameraUi.categoryTabs. That entry's id keys the
 * repo cache and is the fetch argument, and RetryLoad runs the fetch under a progress message
 * through StringLoader.runWithMessage. Results go into shared holders for items, title, loading,
 * refresh and error. Unless the selected tab has changed during the fetch, the loading and refresh
 * flags are cleared at the end, whether the fetch succeeded or failed.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class CategoryLoader(
    private val categoryId: Int,
    private val repo: CameraDownloader,
    private val forceRefresh: Boolean,
    private val itemsState: Filter<Any?>,
    private val titleState: Filter<Any?>,
    private val loadingState: Filter<Any?>,
    private val refreshState: Filter<Any?>,
    private val errorState: Filter<Any?>,
    private val settings: eN
) : suspend (CoroutineScope) -> Unit {
    private var startTime: Long = 0
    private var cached: LocalizedText? = null

    override suspend fun invoke(scope: CoroutineScope) {
        // The tab entry's second component is the category id; its first component is the display
        // name used in the progress message and the logs.
        val catId = ((CameraUi.categoryTabs[categoryId] as TM).second as Number).toInt()
        cached = repo.cache[catId] as LocalizedText?
        if (cached != null && !forceRefresh) {
            val cachedLocal = cached
            itemsState.setValue(cachedLocal!!.first)
            titleState.setValue(cached!!.second)
            loadingState.setValue(false)
        } else if (forceRefresh) {
            refreshState.setValue(true)
        } else {
            loadingState.setValue(true)
        }
        errorState.setValue(false)
        // Start time for the elapsed milliseconds written to the success log.
        startTime = System.currentTimeMillis()
        val nameLower =
            ((CameraUi.categoryTabs[categoryId] as TM).first as String).lowercase(Locale.ROOT)
        val loadMsg = StringDecoder.format("Загружаю список: %1\$s…", arrayOf(nameLower))
        val retry = RetryLoad(catId, scope, repo)
        val result = StringLoader.runWithMessage(loadMsg, retry)
        val loaded = (result as ResultWrapper).value
        // If the user has switched to another tab during the fetch, the result is dropped and the
        // flags are left as they are.
        if (categoryId != settings.readValue()) return
        if (loaded !is Failure) {
            val loc = loaded as LocalizedText
            val freshItems = loc.first as List<*>
            val androidTitle = loc.second as String?
            val catName = (CameraUi.categoryTabs[categoryId] as TM).first
            val count = freshItems.size
            val elapsed = System.currentTimeMillis() - startTime
            Logger2.log(
                "list",
                "вкладка $catName: первая порция $count за $elapsed мс"
            )
            // When a non-empty cached list is on screen, fresh items whose name is not already
            // cached go ahead of the cached items, and the title keeps its cached value. For
            // example, cached [b, c] and fresh [a, b] give [a, b, c].
            if (cached != null && !forceRefresh) {
                val cachedItems = cached!!.first
                if ((cachedItems as Collection<*>).isNotEmpty()) {
                    val cachedNames = HashSet<Any?>()
                    for (item in cachedItems) {
                        cachedNames.add((item as SourceFile).name)
                    }
                    val uniqueNew = ArrayList<Any?>()
                    for (item in freshItems) {
                        if (!cachedNames.contains((item as SourceFile).name)) {
                            uniqueNew.add(item)
                        }
                    }
                    itemsState.setValue(CollectionUtils.concat(uniqueNew, cachedItems))
                } else {
                    itemsState.setValue(freshItems)
                    titleState.setValue(androidTitle)
                }
            } else {
                itemsState.setValue(freshItems)
                titleState.setValue(androidTitle)
            }
            // The cache stores what the holders now contain, so a merged list becomes the base for
            // the next load.
            repo.cache[catId] = LocalizedText(
                itemsState.getValue() as List<*>,
                titleState.getValue() as String?
            )
        }
        val f = ResultWrapper.failureOf(loaded)
        if (f != null) {
            val catName = (CameraUi.categoryTabs[categoryId] as TM).first
            val errName = f.javaClass.getSimpleName()
            val errMsg = f.message
            Logger2.log(
                "list",
                "вкладка $catName: ОШИБКА $errName $errMsg"
            )
            // The error flag is raised only when no items are on screen; a failure over an
            // existing list is only logged.
            if ((itemsState.getValue() as List<*>).isEmpty()) {
                errorState.setValue(true)
            }
        }
        loadingState.setValue(false)
        refreshState.setValue(false)
    }
}
