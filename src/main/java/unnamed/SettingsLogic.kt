package unnamed

import android.content.ClipData
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import org.json.JSONObject

// The dashcam settings and SD card screens' own actions and coroutines (DashcamSettings, LazyContentBuilder,
// RegistratorCard, DashcamScreens, DashcamScreens2.StorageScreen).

/** Starts [block] as the suspend lambda the caller's Function2 (scope, continuation) stands for. */
@Suppress("UNCHECKED_CAST")
internal fun startSuspend(scope: Any?, continuation: Any?, block: suspend (CoroutineScope) -> kotlin.Unit): Any? =
    ((block as Any) as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.state(): Filter<T> = this as Filter<T>

internal fun Any?.realScope(): CoroutineScope = if (this is ClickCallback) scope else this as CoroutineScope

internal fun Vt.asClick(): ClickAction = this as? ClickAction ?: object : ClickAction {
    override fun invoke(): Any? = this@asClick.invoke()
}

internal fun JSONObject?.accepted() = this?.optInt("rval", -1) == 0

/** LaunchedEffect(selected): loads the settings (categories, passport, current values) into the screen's states. */
class bZ(
    private val settings: UH, private val loading: UH, private val client: ApiClient, private val categories: UH,
    private val passport: UH, private val values: UH, completion: Any?,
) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = startSuspend(p1, p2) {
        it.loadSettings(settings.state(), loading.state(), client, categories.state(), passport.state(), values.state())
    }
}

/** LaunchedEffect(text): after a Wi-Fi password change, copies the new password for reconnecting. */
class AZ(private val copy: Boolean, private val clipboard: Any?, private val text: String?, completion: Any?) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = startSuspend(p1, p2) {
        if (copy && text != null) WifiViewModel.copy(clipboard, text)
    }
}

/** LaunchedEffect(message): the banner's message goes after a while. */
class BZ(private val message: UH, completion: Any?) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = startSuspend(p1, p2) { message.state<Any?>().clearValueAfterDelay() }
}

/** Sets [key] to the JSON [values] on the camera (msgId 8192), then reloads the settings ([refresh]). */
class IZ(
    private val status: Any?, private val client: CameraDownloader, private val key: String, private val values: JSONObject,
    private val refresh: eN, private val message: UH, completion: Any?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ok = StringLoader.withStatus((status as Vt).invoke() as String) {
            runCatching { client.send { sendRequest(it, key, values) as JSONObject }.accepted() }.getOrDefault(false)
        }
        message.value = localize(if (ok) "Сохранено" else "Не удалось изменить")
        if (ok) refresh.h(refresh.g() + 1)
    }
}

/** Merged no-argument lambdas: 8 = the status text of a setting being saved. */
class Supplier(private val kind: Int) : ClickAction {
    override fun invoke(): Any? = when (kind) {
        0 -> kotlin.Unit
        3 -> ExportQueue.cancelAll()
        8 -> localize("Сохраняю настройку на регистраторе…")
        else -> throw IllegalStateException("Supplier kind $kind")
    }
}

/** Merged state actions: 13, 23, 24 clear a state, 25 closes a dialog flag, 22 gives the export progress (0..1). */
class I0(private val state: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        when (kind) {
            22 -> return RecordingScreen.readQueueState(state as UH).percent / 100f
            25 -> state.state<Any?>().value = false
            else -> state.state<Any?>().value = null
        }
        return kotlin.Unit
    }
}

/** A dialog flag or a pending value: 8, 28 and 20 clear/close, 9 closes, 19 opens; 0 opens unless [locked] (then [onLocked]). */
class ToggleAction private constructor(private val state: Any?, private val kind: Int, private val locked: Boolean, private val onLocked: Vt?) :
    ClickAction {
    constructor(state: Any?, kind: Int) : this(state, kind, false, null)
    constructor(locked: Boolean, onLocked: Vt?, state: Any?, kind: Int) : this(state, kind, locked, onLocked)

    override fun invoke(): Any? {
        if (kind == 0 && locked) onLocked?.invoke() else state.state<Any?>().value = kind == 0 || kind == 19
        return kotlin.Unit
    }
}

/** Dismisses a dialog: 8 clears the pending band, 9 closes the password dialog. */
class StateResetAction(private val state: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        state.state<Any?>().value = if (kind == 8) null else false
        return kotlin.Unit
    }
}

/** Closes the format dialog. */
class ResetAction(private val state: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        state.state<Any?>().value = false
        return kotlin.Unit
    }
}

/** Copies texts (SSID, Wi-Fi password) through the clipboard the screen reads from its composition. */
class WifiViewModel(@JvmField val clipboard: Any?) {
    fun copy(text: String) = copy(clipboard, text)

    companion object {
        @JvmStatic fun of(service: Any?): WifiViewModel = service as? WifiViewModel ?: WifiViewModel(service)

        @Suppress("DEPRECATION")
        @JvmStatic fun copy(clipboard: Any?, text: String) {
            when (clipboard) {
                is WifiViewModel -> clipboard.copy(text)
                is androidx.compose.ui.platform.ClipboardManager -> clipboard.setText(AnnotatedString(text))
                is Context -> (clipboard.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("Wi-Fi", text))
            }
        }
    }
}

/** Tap on the SSID (0) or password (1) value: copies it. */
class TextChangeAction(private val model: WifiViewModel, private val text: String, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        model.copy(text)
        return kotlin.Unit
    }
}

/** Band chip: asks to confirm a change of band (or [onLocked] without a licence). */
class BandClickAction(private val option: Int, private val current: Int, private val locked: Boolean, private val onLocked: Vt?, private val pending: Any?) :
    ClickAction {
    override fun invoke(): Any? {
        if (option != current) {
            if (locked) onLocked?.invoke() else pending.state<Any?>().value = option
        }
        return kotlin.Unit
    }
}

/** onApply(password, band) of the Wi-Fi card. */
interface ApplyCallback : (String, Int) -> kotlin.Unit

/** Changes the camera's Wi-Fi: on success the expected values go to [expected] (checked after reconnecting) and the reconnect hint to [pending]. */
internal suspend fun applyWifi(
    client: CameraDownloader, wifi: JSONObject, password: String, band: Int, message: Filter<Any?>, expected: Filter<Any?>, pending: Filter<Any?>,
) {
    val request = JSONObject(wifi.toString()).put("passwd", password).put("frequency", band)
    val ok = StringLoader.withStatus(localize("Меняю Wi-Fi регистратора…")) {
        runCatching { client.send { sendRequest(it, "wifi", request) as JSONObject }.accepted() }.getOrDefault(false)
    }
    Logger2.log("wifi", "смена: frequency=$band, пароль ${if (password == wifi.optString("passwd")) "тот же" else "новый"} → $ok")
    if (!ok) {
        message.value = localize("Регистратор не принял изменение Wi-Fi")
        return
    }
    expected.value = TM(password, band)
    pending.value = R70(wifi.optString("ssid"), password, password != wifi.optString("passwd"))
}

/** Soft restart of the camera (msgId 8192). */
internal suspend fun rebootCamera(client: CameraDownloader, message: Filter<Any?>) {
    val ok = StringLoader.withStatus(localize("Перезагружаю регистратор…")) {
        runCatching { client.send { it.sendParam("reboot", 1) }.accepted() }.getOrDefault(false)
    }
    message.value = localize(if (ok) "Регистратор перезагружается — связь восстановится через 20–40 секунд" else "Регистратор не принял команду")
}

/** Formats the SD card (0x3000), reads the card again and tells the result. */
internal suspend fun formatCard(scope: Any?, client: CameraDownloader, message: Any?, loading: Any?, cardInfo: Any?, contents: Any?) {
    val ok = StringLoader.withStatus(localize("Форматирую карту — не выключайте регистратор…")) {
        runCatching { (client.send { it.setupDriver() } as JSONObject).accepted() }.getOrDefault(false)
    }
    message.state<Any?>().value = localize(if (ok) "Карта отформатирована" else "Не удалось отформатировать")
    DashcamScreens2.loadCardInfo(scope as Coroutines, client, cardInfo.state<Any?>(), contents.state<Any?>(), loading.state<Any?>())
}

/** Sets the option value [index] of [item] (VisibilityCollector). */
class RenameItemCoroutine(
    private val item: SettingDef, private val host: CameraDownloader, private val index: Int, private val values: Any?, private val message: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = renameItem(scope, host, item, index, values as StateFlowRef, message as StateFlowRef)
}

/** The SD card screen's source of files. */
typealias RecordStore = CameraDownloader

/** At most [limit] files of [type] (0 normal, 1 events, 2 photos), the first page. */
suspend fun RecordStore.fetch(type: Int, limit: Int): List<SourceFile> = send { it.fetchFileListPage(type, "", limit) }.first

/** At most [limit] files of [type] whose name contains [query] (FetchStringCoroutine). */
suspend fun RecordStore.fetchMatching(type: Int, query: String, limit: Int): ArrayList<SourceFile> =
    send { it.fetchFileList(type, PAGE) }.filter { it.name.contains(query, ignoreCase = true) }.take(limit).toCollection(ArrayList())

private const val PAGE = 50

/** Steps of the SD card read: 4 = storage info (msgId 4099), 5 = record counts per type. */
class ResultCallback(private val kind: Int, completion: Any?, scope: Any?, private val device: CameraDownloader) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        4 -> device.send { it.sendFetchStorageInfo() }
        else -> uniCount(device)
    }
}

/** Reads the SD card: connect, storage info, record counts (launchActivation). */
class CardReadCoroutine(private val client: CameraDownloader, private val cardInfo: Any?, private val contents: Any?, private val loading: Any?, completion: Any?) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) = try {
        launchActivation(scope, client, loading.state(), cardInfo.state(), contents.state())
    } catch (e: IOException) {
        // The link dropped during the read: the screen's no-connection state, with Retry.
        cardInfo.state<Any?>().value = null
        loading.state<Any?>().value = false
    }
}

/** Refresh: kind 0 of the recordings list (pull to refresh), kinds 0-2 of the SD card screen (resume, refresh, retry). */
class RefreshAction private constructor(private val args: Array<out Any?>, private val kind: Int) : ClickAction {
    constructor(scope: Any?, client: Any?, loading: Any?, cardInfo: Any?, contents: Any?, kind: Int) : this(arrayOf(scope, client, loading, cardInfo, contents), kind)

    constructor(scope: Any?, tab: Any?, client: Any?, items: Any?, cursor: Any?, loading: Any?, refreshing: Any?, loadingMore: Any?, kind: Int) :
        this(arrayOf(scope, tab, client, items, cursor, loading, refreshing, loadingMore), kind)

    override fun invoke(): Any? {
        val a = args
        if (a.size == 5) {
            DashcamScreens2.loadCardInfo(a[0] as Coroutines, a[1] as CameraDownloader, a[3].state<Any?>(), a[4].state<Any?>(), a[2].state<Any?>())
        } else {
            CameraUi.launchRefresh(a[0] as CoroutineScope, a[1] as eN, a[2] as ApiClient, a[3] as UH, a[4] as UH, a[5] as UH, a[6] as UH, a[7] as UH, true)
        }
        return kotlin.Unit
    }
}

/** "Форматировать карту": asks to confirm, or [onLocked] without a licence. */
class FormatClickAction(private val locked: Boolean, private val onLocked: Any?, private val dialog: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        if (locked) (onLocked as Vt).invoke() else dialog.state<Any?>().value = true
        return kotlin.Unit
    }
}

/** The SD card screen's hand on the camera link. */
open class ConnectionHolder(@JvmField val client: CameraDownloader)

/** A LaunchedEffect block (suspend CoroutineScope.() -> Unit) as the screens store it. */
interface EffectBlock : Zt

/** LaunchedEffect(message): the snackbar goes after a while. */
class SnackbarDismissEffect(private val message: Any?, completion: Any?) : EffectBlock {
    override fun invoke(p1: Any?, p2: Any?): Any? = startSuspend(p1, p2) { message.state<Any?>().clearValueAfterDelay() }
}

/** Launches [block] in the screen's scope. */
internal fun Any?.launchIn(block: suspend CoroutineScope.() -> kotlin.Unit) {
    realScope().launch(block = block)
}
