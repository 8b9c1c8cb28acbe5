// The recordings browser's own lambdas (CameraUi.ContentList): tab loading and paging, the grid, the
// selection bar and the preview dialog.
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import java.util.Calendar

/** The next page of a tab after [cursor] (RefreshContinuation's refreshTab). */
class LoadMoreTask(
    private val tab: Int, private val client: ApiClient, private val cursor: String, private val tabState: eN,
    private val items: UH, private val cursorState: UH, private val loadingMore: UH, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes each UH holder's view state and tabState.real, so refreshTab writes into the same
     * states BrowserGrid reads.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.refreshTab(tab, client, cursor, tabState.real, items.viewState(), cursorState.viewState(), loadingMore.viewState())
}

/** A full load of a tab, from the cache first (CategoryLoader); [error] is set when nothing could be listed. */
class ReloadTask(
    private val tab: Int, private val client: ApiClient, private val isRefresh: Boolean, private val items: UH, private val cursor: UH,
    private val loading: UH, private val refreshing: UH, private val error: UH, private val tabState: eN, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new CategoryLoader is built per run; here the holders themselves are handed on, not their
     * view states.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        CategoryLoader(tab, client, isRefresh, items, cursor, loading, refreshing, error, tabState).invoke(scope)
}

/** The browser's tab to open: a tab index, -1 for none. */
object RefreshTrigger {
    /**
     * Starts at -1, so nothing opens until a tab index is set; a writer has to use the
     * MutableStateFlow type behind it.
     */
    @JvmField val updates: StateFlow<Int> = MutableStateFlow(-1)
}

/** LaunchedEffect(trigger value): opens the tab RefreshTrigger asks for. */
class RefreshTriggerEffect(private val trigger: UH, private val tabState: eN, completion: Any?) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) {
        // The holder's value must be an Int; any other value makes the cast throw.
        val tab = trigger.viewState<Any?>().value as Int
        // Values outside categoryTabs, such as the initial -1, leave the current tab as it is.
        if (tab in CameraUi.categoryTabs.indices) tabState.h(tab)
    }
}

/** LaunchedEffect(tab): a new tab starts empty, scrolled up, out of selection mode, and loads. */
class TabLoadEffect(
    private val selected: K10, private val selection: UH, private val cursor: UH, private val items: UH, private val scope: Any?,
    private val tabState: eN, private val client: ApiClient, private val loading: UH, private val refreshing: UH, private val error: UH,
    private val listState: sB, completion: Any?,
) : Zt {
    /**
     * Selection is cleared first, then items are emptied, so BrowserGrid stops showing the
     * previous tab's files while the new ones load.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) {
        selected.clear()
        selection.viewState<Any?>().value = false
        cursor.viewState<Any?>().value = null
        items.viewState<Any?>().value = emptyList<Any?>()
        // Passes false as the last argument, as the retry button in BrowserGrid does.
        CameraUi.launchRefresh(scope as CoroutineScope, tabState, client, items, cursor, loading, refreshing, error, false)
        // After the load is started: scrolling waits for the grid's first layout, which the placeholders don't give.
        listState.state.scrollToItem(0)
    }
}

/** LaunchedEffect(list state, tab): scrolling near the end of the grid asks for the next page. */
class TabChangeEffect(
    private val listState: sB, private val scope: Any?, private val cursor: UH, private val loadingMore: UH, private val loading: UH,
    private val tabState: eN, private val client: ApiClient, private val items: UH, completion: Any?,
) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) {
        // Emits totalItemsCount once the last visible index is within the last six grid items,
        // else -1. With 40 items, index 34 gives 40 and index 33 gives -1. The count includes day
        // headers and the loading row, not just files.
        snapshotFlow {
            val info = listState.state.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            if (info.totalItemsCount > 0 && last >= info.totalItemsCount - 6) info.totalItemsCount else -1
        }.distinctUntilChanged().filter { it > 0 }.collect {
            // distinctUntilChanged lets each total ask once; when the next page grows the total,
            // reaching the end again emits the new count. requestIfReady decides whether a page is
            // fetched.
            CameraUi.requestIfReady(scope as CoroutineScope, client, cursor, loadingMore, loading, items, tabState)
        }
    }
}

class TabClickAction(private val index: Int, private val tabState: eN) : ClickAction {
    override fun invoke(): Any? {
        // A click on the current tab does nothing; only a different index reaches h.
        if (tabState.g() != index) tabState.h(index)
        return Unit
    }
}

/** LaunchedEffect(message): the message goes after a while. */
class MessageDismissEffect(private val message: UH, completion: Any?) : Zt {
    /**
     * The cast is unchecked only for the type argument; a holder that is not a Filter makes it
     * throw when the effect starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) { (message as Filter<Any?>).clearValueAfterDelay() }
}

/**
 * Merged list contents. Kind 0: the browser's grid (PullToRefreshBox content): placeholders while loading,
 * the error or empty card, else the files by day with paging. Kinds 1 and 2: the plates screen's lists
 * (LazyColumn content, see ViewPlates.kt).
 */
class RecordListContent private constructor(private val a: Array<out Any?>, private val kind: Int) : au, BodyWriter,
    kotlin.jvm.internal.FunctionBase<Any?> {
    /** The browser's list (kind 0) is called with (scope, composer, changed); the plates lists with one argument. */
    override val arity: Int get() = if (kind == 0) 3 else 1

    /**
     * The fourteen values are stored in the order that BrowserGrid's call in the three-argument
     * invoke reads them back by index, so both lists must change together.
     */
    constructor(
        gridCells: vv, scope: Any?, client: ApiClient, listState: sB, loading: UH, error: UH, tabState: eN, items: UH, cursor: UH,
        refreshing: UH, selected: K10, selection: UH, preview: UH, loadingMore: UH,
    ) : this(arrayOf(gridCells, scope, client, listState, loading, error, tabState, items, cursor, refreshing, selected, selection, preview, loadingMore), 0)

    constructor(records: List<*>, df: java.text.SimpleDateFormat, context: Context, kind: Int) : this(arrayOf(records, df, context), 1)

    constructor(groups: List<*>, inspected: Any?, df: java.text.SimpleDateFormat) : this(arrayOf(groups, inspected, df), 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = viewUi(p2) {
        BrowserGrid(a[0] as vv, a[1], a[2] as ApiClient, a[3] as sB, a[4] as UH, a[5] as UH, a[6] as eN, a[7] as UH, a[8] as UH,
            a[9] as UH, a[10] as K10, a[11] as UH, a[12] as UH, a[13] as UH)
    }

    /**
     * This is the plates lists' LazyColumn content: p1 must be a LazyListScope, and Unit is
     * returned as the function's result.
     */
    override fun invoke(p1: Any?): Any? {
        plateList(p1 as androidx.compose.foundation.lazy.LazyListScope, a, kind)
        return Unit
    }
}

/**
 * Chooses one layout per composition: six placeholder cells when there are no items and loading is
 * true, a single card when there are no items otherwise, and else the day-grouped grid. The early
 * returns keep later layouts from composing.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun BrowserGrid(
    cells: vv, scope: Any?, client: ApiClient, listState: sB, loading: UH, error: UH, tabState: eN, itemsState: UH, cursor: UH,
    refreshing: UH, selected: K10, selection: UH, preview: UH, loadingMore: UH,
) {
    val items = itemsState.viewState<List<SourceFile>>().value
    val grid = Modifier.fillMaxSize()
    val padding = PaddingValues(16.dp)
    val spacing = Arrangement.spacedBy(12.dp)
    // loading counts only when it is exactly true; null or any other value falls through to the
    // card.
    if (items.isEmpty() && loading.viewState<Any?>().value == true) {
        // This grid gets no listState, so it keeps its own default state and the placeholders
        // leave the real list's scroll position untouched.
        LazyVerticalGrid(cells.cells, grid, contentPadding = padding, verticalArrangement = spacing, horizontalArrangement = spacing) {
            items(6) { RuntimeHost { c -> CameraUi.Divider(0, c) } }
        }
        return
    }
    if (items.isEmpty()) {
        val failed = error.viewState<Any?>().value == true
        // Remembered per client, so a new client gets a retry that reloads through it.
        val retry = remember(client) {
            viewClick { CameraUi.launchRefresh(scope as CoroutineScope, tabState, client, itemsState, cursor, loading, refreshing, error, false) }
        }
        // The card scrolls itself (fillMaxSize + verticalScroll), so the pull to refresh reaches it.
        Box(grid) {
            RuntimeHost { c ->
                if (failed) {
                    // Only the failure card gets the retry action; the empty card passes null and
                    // relies on pulling to refresh.
                    CameraUi.ErrorCard(0, c, retry, yx(Icons.Filled.Warning), localize("Нет связи с регистратором"),
                        localize("Проверьте Wi-Fi регистратора и попробуйте снова"))
                } else {
                    CameraUi.ErrorCard(0, c, null, yx(Icons.Filled.Info), localize("Записей нет"),
                        localize("В этом разделе пока пусто. Потяните вниз, чтобы обновить"))
                }
            }
        }
        return
    }
    val selecting = selection.viewState<Any?>().value == true
    // Groups by the first ten characters of createdAt, the yyyy-MM-dd part, and a shorter string
    // stays whole. groupBy keeps first-seen order, so days follow the order of the items.
    val days = remember(items) { items.groupBy { it.createdAt.take(10) }.toList() }
    LazyVerticalGrid(cells.cells, grid, listState.state, padding, verticalArrangement = spacing, horizontalArrangement = spacing) {
        for ((day, files) in days) {
            // A blank day gets no header, but its files still show. The day: prefix keeps header
            // keys apart from file paths, and maxLineSpan makes the header fill a row.
            if (day.isNotBlank()) item(key = "day:$day", span = { GridItemSpan(maxLineSpan) }) {
                Text(dayTitle(day), color = viewColor(ColorPalette.textSecondary), style = MaterialTheme.typography.labelLarge)
            }
            // Paths are the item keys, so two files with the same path make LazyVerticalGrid
            // throw.
            items(files, key = { it.path }) { file ->
                val isSelected = file in selected
                // Rebuilt when selection mode changes. Outside selection mode a click opens the
                // preview. Inside it, remove returns false for an unselected file, which is then
                // added, so each click toggles.
                val onClick = remember(file, selecting) {
                    viewClick {
                        if (!selecting) preview.viewState<Any?>().value = file
                        else if (!selected.remove(file)) selected.add(file)
                    }
                }
                // Not keyed on selecting because it always enters selection mode; the membership
                // check keeps a file from being added twice.
                val onLongClick = remember(file) {
                    viewClick {
                        selection.viewState<Any?>().value = true
                        if (file !in selected) selected.add(file)
                    }
                }
                RuntimeHost { c -> CameraUi.CameraItem(file, isSelected, selecting, onClick, onLongClick, c, 0) }
            }
        }
        // The loading row appears only when loadingMore is exactly true, and it spans the whole
        // line.
        if (loadingMore.viewState<Any?>().value == true) {
            item(key = "more", span = { GridItemSpan(maxLineSpan) }) {
                Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.Center, Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(18.dp), viewColor(ColorPalette.accent), strokeWidth = 2.dp)
                    Spacer(Modifier.size(10.dp))
                    Text(localize("Загружаю ещё…"), color = viewColor(ColorPalette.textSecondary))
                }
            }
        }
    }
}

/** "Сегодня", "Вчера" or "5 мая" (with the year when not this one) for a camera date yyyy-MM-dd. */
private fun dayTitle(day: String): String {
    // Separators may be '-', '/' or '.', and parts that are not numbers are dropped. Fewer than
    // three numbers, as in a blank string, returns the input unchanged.
    val parts = day.split('-', '/', '.').mapNotNull { it.toIntOrNull() }
    if (parts.size < 3) return day
    // Only the first three numbers are used, read as year, month and day.
    val (year, month, date) = parts
    val now = Calendar.getInstance()
    // Works on a clone so now stays as is; Calendar.add carries the minus one day back across
    // month and year ends.
    val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
    fun Calendar.isDay() = get(Calendar.YEAR) == year && get(Calendar.MONTH) + 1 == month && get(Calendar.DAY_OF_MONTH) == date
    return when {
        now.isDay() -> localize("Сегодня")
        yesterday.isDay() -> localize("Вчера")
        // Checked after today and yesterday so a month outside 1..12 never indexes monthNames.
        // Otherwise month 5 and date 5 give "5 " plus monthNames[4], with the year added only when
        // it differs from the current one.
        month !in 1..12 -> day
        else -> "$date ${CameraUi.monthNames[month - 1]}" + if (year != now.get(Calendar.YEAR)) " $year" else ""
    }
}

/** The selection bar: save to the gallery, share, delete on the camera (all with a licence). */
class SelectionActions(
    private val selected: K10, private val locked: Boolean, private val onLocked: Vt, private val gate: Xt, private val context: Context,
    private val client: ApiClient, private val scope: Any?, private val items: UH, private val message: UH, private val selection: UH,
    private val tabState: eN, private val cursor: UH, private val loading: UH, private val refreshing: UH, private val error: UH,
) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewUi(p1) {
        // The two outlined buttons share the leftover width by weight 1f, and the delete button
        // keeps its natural width.
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            OutlinedButton({ enqueue(ExportType.DEFAULT) }, Modifier.weight(1f), content = ui2RowContent(ButtonContent.SaveButton))
            OutlinedButton({ enqueue(ExportType.SHARE) }, Modifier.weight(1f), content = ui2RowContent(ButtonContent.ShareButton))
            TextButton({ delete() }, content = ui2RowContent(ButtonContent.DeleteButton))
        }
    }

    /**
     * Called after each enqueue run and only after a successful delete, so a failed delete keeps
     * the selection for another try.
     */
    private fun done() {
        selected.clear()
        selection.viewState<Any?>().value = false
    }

    private fun enqueue(type: ExportType) {
        if (locked) {
            onLocked.invoke()
            return
        }
        // The work runs in the lambda handed to gate, so gate decides whether and when it runs.
        gate.invoke {
            val files = selected.filterIsInstance<SourceFile>()
            // Counts only files for which enqueueSimple returns true: with five selected and two
            // refused, the message says 3.
            val queued = files.count { ExportQueue.enqueueSimple(context, client, it, type) }
            message.viewState<Any?>().value = localize("В очереди на сохранение: %1\$s. Прогресс — вверху экрана и в уведомлении", queued)
            done()
        }
    }

    private fun delete() {
        if (locked) {
            onLocked.invoke()
            return
        }
        // The list is built before launching, so later changes to the selection do not change what
        // is deleted.
        val files = selected.filterIsInstance<SourceFile>()
        viewLaunch(scope) {
            val ok = StringLoader.runStep(localize("Удаляю файлы: %1\$s…", files.size)) {
                // An exception in the request counts as false, the same as a response that
                // accepted() rejects.
                runCatching { client.send { it.uploadFileList(files.map { f -> f.name }) }.accepted() }.getOrDefault(false)
            }
            // On failure only the message changes; items, cache and selection stay as they were.
            if (!ok) {
                message.viewState<Any?>().value = localize("Регистратор не удалил файлы")
                return@viewLaunch
            }
            val left = items.viewState<List<Any?>>().value - files.toSet()
            items.viewState<Any?>().value = left
            // The tab's cache entry is replaced with the remaining files and the current cursor,
            // so a cache-first reload does not bring the deleted files back. second must be
            // non-null, or this throws.
            val catId = (CameraUi.categoryTabs[tabState.g()] as TM).second!!
            client.cache[catId] = LocalizedText(left, cursor.viewState<Any?>().value as String?)
            message.viewState<Any?>().value = localize("Удалено: %1\$s", files.size)
            done()
        }
    }
}

/** The preview dialog: a video plays in the recording player, a photo is shown with save and share. */
class PreviewDialogContent(
    private val file: SourceFile, private val slot: ContentSlot, private val locked: Boolean, private val onLocked: Vt, private val preview: UH,
) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewUi(p1) {
        val client = slot.client as CameraDownloader
        // Clearing preview is the close action given to both the player and the photo viewer.
        val close = remember(preview) { viewClick { preview.viewState<Any?>().value = null } }
        // Anything that isPhoto() rejects goes to the recording player, with an ApiHolder kept per
        // client.
        if (!file.isPhoto()) {
            val holder = remember(client) { ApiHolder(client) }
            RuntimeHost { c -> RecordingScreen.showRecordingPlayer(holder, file, locked, onLocked, close, c, 0) }
        } else {
            PhotoViewer(file, client, locked, onLocked, close)
        }
    }
}

@Composable
private fun PhotoViewer(file: SourceFile, client: CameraDownloader, locked: Boolean, onLocked: Vt, close: ClickAction) {
    val context = LocalContext.current
    var note by remember { mutableStateOf<String?>(null) }
    // The export queue's state chooses the loading text while the photo is not ready.
    val queue by ExportQueue.getStateView().collectAsState()
    val white = Color.White
    fun export(type: ExportType, duplicate: String) {
        if (locked) {
            onLocked.invoke()
            return
        }
        // When enqueueSimple returns false, the note shows the duplicate text passed by the button
        // instead of the queued text.
        note = if (ExportQueue.enqueueSimple(context, client, file, type)) {
            localize("В очереди на сохранение: %1\$s. Прогресс — вверху экрана и в уведомлении", 1)
        } else {
            localize(duplicate)
        }
    }
    // Restarts on every change of note: a new note during the 2.5 s wait restarts the timer, and
    // setting null ends it.
    LaunchedEffect(note) {
        if (note != null) {
            kotlinx.coroutines.delay(2500)
            note = null
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        SubcomposeAsyncImage(model = file.url, contentDescription = file.fileName, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit) {
            // Success shows the image, and an error shows text without a spinner. Any other state
            // shows a spinner, with a different text while the queue is busy.
            when (painter.state) {
                is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
                is AsyncImagePainter.State.Error -> Centered(localize("Не удалось загрузить фото. Проверьте связь с регистратором."), false)
                else -> Centered(
                    localize(if (queue.isBusy()) "Регистратор занят сохранением — фото загрузится после" else "Загружаю фото с регистратора…"), true,
                )
            }
        }
        // statusBarsPadding comes before padding, which keeps the close button 8.dp clear of the
        // status bar.
        IconButton({ close.invoke() }, Modifier.align(Alignment.TopStart).statusBarsPadding().padding(8.dp), content = slot0(ScreenLambda.closeLabelAlt))
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().padding(16.dp), Arrangement.spacedBy(8.dp)) {
            note?.let { Text(it, Modifier.fillMaxWidth(), white, textAlign = TextAlign.Center) }
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
                OutlinedButton({ export(ExportType.DEFAULT, "Это фото уже сохраняется") }, Modifier.weight(1f), content = ui2RowContent(ButtonContent.SaveButton))
                OutlinedButton({ export(ExportType.SHARE, "Это фото уже готовится") }, Modifier.weight(1f), content = ui2RowContent(ButtonContent.ShareButton))
            }
        }
    }
}

@Composable
private fun Centered(text: String, busy: Boolean) {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        // The spinner and its 12.dp gap appear only when busy.
        if (busy) {
            CircularProgressIndicator(color = viewColor(ColorPalette.accent))
            Spacer(Modifier.height(12.dp))
        }
        Text(text, color = Color.White, textAlign = TextAlign.Center)
    }
}
