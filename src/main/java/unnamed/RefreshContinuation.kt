/*
 * Fetches a page for one category tab, merges it into the shown items only if that tab is still
 * selected, and caches the items and token in downloader.pending.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Loads the next page of a tab and appends the items that are not shown yet.
internal suspend fun CoroutineScope.refreshTab(
    tabIndex: Int,
    downloader: CameraDownloader,
    pageToken: String,
    selectedTab: MutableIntState,
    items: MutableState<List<SourceFile>>,
    nextPageToken: MutableState<String?>,
    loading: MutableState<Boolean>
) {
    val c = runCatching { downloader.loadPage(((CameraUi.categoryTabs[tabIndex] as TM).second as Number).toInt(), pageToken) }.getOrNull()
    // A failed load, or a tab the user has already left, leaves the items untouched.
    if (tabIndex == selectedTab.intValue && c != null) {
        val existingIds = items.value.map { it.id }.toSet()
        items.value = items.value + c.first.filterNot { it.id in existingIds }
        // An empty page ends paging by clearing the token.
        nextPageToken.value = if (c.first.isEmpty()) null else c.second
        downloader.pending.put((CameraUi.categoryTabs[tabIndex] as TM).second!!, LocalizedText(items.value, nextPageToken.value))
    }
    // Reset whether or not the page was applied.
    loading.value = false
}
