package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

// What screens and jobs ask of the camera link (CameraDownloader), and the commands they send.

typealias CameraSession = CameraDownloader

typealias RecorderDevice = CameraDownloader

/** The camera link under the name the Java screens cast it to: the app creates its link as one. */
class ApiClient(connector: NetworkConnector) : CameraDownloader(connector)

/** Jobs that need the camera (begin/end); a job marks the link active. */
class CameraActivity(private val link: CameraDownloader) {
    @Volatile var count = 0
        private set

    @Synchronized fun begin() {
        count++
        link.active = true
    }

    @Synchronized fun end() {
        if (count > 0) count--
    }
}

private class CameraLinkExtras(link: CameraDownloader) {
    @Volatile var enabled = true
    val activity = CameraActivity(link)
}

private val linkExtras = WeakHashMap<CameraDownloader, CameraLinkExtras>()

private val CameraDownloader.linkState: CameraLinkExtras get() = synchronized(linkExtras) { linkExtras.getOrPut(this) { CameraLinkExtras(this) } }

/** Whether the link should be kept up (the watchdog reconnects only then); on by default. */
var CameraDownloader.enabled: Boolean
    get() = linkState.enabled
    set(value) { linkState.enabled = value }

val CameraDownloader.activity: CameraActivity get() = linkState.activity

/** The tab cache of the recordings browser (catId -> items and cursor). */
val CameraDownloader.pending get() = cache

suspend fun CameraDownloader.wakeCamera() {
    enabled = true
    awaitSession()
}

suspend fun <T> CameraDownloader.send(block: suspend (DroneSocketClient) -> T): T = withSession(block)

suspend fun <T> CameraDownloader.withClient(block: suspend (DroneSocketClient) -> T): T = withSession(block)

/** [withSession] for a hand-written coroutine that passes its own continuation. */
fun CameraDownloader.request(block: suspend (DroneSocketClient) -> Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { withSession(block) }).startCoroutineUninterceptedOrReturn(completion)

fun CameraDownloader.connect(completion: kotlin.coroutines.Continuation<Any?>): Any? =
    (suspend { connect() }).startCoroutineUninterceptedOrReturn(completion)

/** First page of a file type (0 normal, 1 events, 2 photos) and the cursor of the next. */
suspend fun CameraDownloader.fetchCategory(type: Int): LocalizedText = loadPage(type, "").let { LocalizedText(it.first, it.second) }

suspend fun CameraDownloader.loadPage(type: Int, cursor: String): Pair<List<SourceFile>, String?> =
    withSession { it.fetchFileListPage(type, cursor, PAGE_SIZE) }

private const val PAGE_SIZE = 50

/** The photos on the card (the accident package takes those near the moment). */
suspend fun DroneSocketClient.listFiles(): List<SourceFile> = fetchFileList(2, PAGE_SIZE)

private fun JSONObject.accepted() = optInt("rval", -1) == 0

/** Parameter keys (msgId 8192) of the camera's actions. */
object CameraKeys {
    const val RECORD = "record"
    const val TAKE_PHOTO = "takePhoto"
    const val FACTORY_RESET = "factoryReset"
    const val TIME = "timeSetting"
}

class StepOneCoroutine(arity: Int, completion: Any?) : suspend (DroneSocketClient) -> Any? {
    override suspend fun invoke(client: DroneSocketClient): Any? = client.sendStepOne()
}

/** The category replies (20481-20485) by name. */
class ParamsFetch(arity: Int, completion: Any?) : suspend (DroneSocketClient) -> Any? {
    override suspend fun invoke(client: DroneSocketClient): Any? = client.fetchCategoryStatus()
}

/** The parameter passport (39320), the whole reply. */
class BnInvokeContinuation(arity: Int, completion: Any?) : suspend (DroneSocketClient) -> Any? {
    override suspend fun invoke(client: DroneSocketClient): Any? = client.sendCommand(39320, null)
}

class TimeRequest(completion: Any?, private val value: Any?) : suspend (DroneSocketClient) -> JSONObject {
    override suspend fun invoke(client: DroneSocketClient): JSONObject = client.sendParam(CameraKeys.TIME, value)
}

class CommandRequestLambda(private val request: JSONObject, completion: Any?) : suspend (DroneSocketClient) -> JSONObject {
    override suspend fun invoke(client: DroneSocketClient): JSONObject = runJsonRequestTask(client, request) as JSONObject
}

/** True when the camera still answers and takes the session; a refused session (rval -4) is marked lost. */
class PingCheck(private val client: DroneSocketClient, completion: Any?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = runCatching {
        (client.sendCommand(0x1002, null).optInt("rval") != -4).also { if (!it) client.connectionLost = true }
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
}

/** Starts recording when [recordingState] is off, else stops it; true when the camera accepted. */
class RecordingCommand(scope: Any?, private val recorder: CameraDownloader, private val recordingState: Filter<Boolean>, completion: Any?) :
    suspend () -> Boolean {
    override suspend fun invoke(): Boolean = runCatching {
        recorder.send { it.sendParam(CameraKeys.RECORD, if (recordingState.getBooleanValue()) 0 else 1) }.accepted()
    }.getOrDefault(false)
}

class PhotoCaptureBlock(kind: Int, completion: Any?, scope: Any?, private val repository: CameraDownloader) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = runCatching { repository.send { it.sendParam(CameraKeys.TAKE_PHOTO, 1) }.accepted() }.getOrDefault(false)
}

class SettingsResetBlock(arity: Int, completion: Any?, scope: Any?, private val repo: CameraDownloader) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = runCatching { repo.send { it.sendParam(CameraKeys.FACTORY_RESET, 1) }.accepted() }.getOrDefault(false)
}

/** Sets the setting [item] to the option value [index]. */
class RenameAction(scope: Any?, private val host: CameraDownloader, private val item: SettingDef, private val index: Int, completion: Any?) :
    suspend () -> Boolean {
    override suspend fun invoke(): Boolean = runCatching { host.send { it.sendParam(item.key, index) }.accepted() }.getOrDefault(false)
}

object SettingsSender {
    /** Tries each value of [settingKey] in turn until the camera accepts one (any reply, unless [checkResponse]). */
    suspend fun sendSettingToCamera(client: CameraDownloader, settingKey: String, values: List<Any?>, checkResponse: Boolean): Boolean {
        for (value in values) {
            val reply = runCatching { client.send { it.sendParam(settingKey, value) } }.getOrNull() ?: continue
            Logger2.log("set", "$settingKey=$value → $reply")
            if (!checkResponse || reply.accepted()) return true
        }
        return false
    }
}

class ConnectionWatchdogLoop(private val connection: CameraDownloader) {
    suspend fun run() = coroutineScope { connectionWatchdogLoop(connection) }
}

/** Loads the settings passports into the settings screen's states (SettingsLoader). */
class PassportLoader(
    private val registry: CameraDownloader,
    scope: Any?,
    private val freshLoad: Boolean,
    private val sink: Filter<*>,
    private val settings: Filter<*>,
    private val dialogs: Filter<*>,
    private val progress: Filter<*>,
) : suspend () -> Result<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Result<Any?> = coroutineScope {
        passportLoader(
            registry, freshLoad, sink as Filter<Map<String, JSONObject>?>, settings as Filter<Map<*, *>>,
            dialogs as Filter<JSONObject?>, progress as Filter<Map<String, Any?>>,
        )
    }
}

/** The current setting values by key (a settings screen state). */
typealias UpdateCameraProgress = Map<String, Any?>

/** [s] cut to at most [max] characters. */
fun truncate(max: Int, s: String): String = if (s.length <= max) s else s.take((max - 1).coerceAtLeast(0)) + "…".take(max)

/** A camera setting as the settings screen lists it; [value] (its list key) is the key. */
class SettingDef(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val icon: yx,
    @JvmField val section: String,
) {
    @JvmField val value: String = key
}

/** The camera link for a block that runs with the session as receiver. */
class SessionConnector(private val link: CameraDownloader) {
    suspend fun <T> withSession(block: suspend DroneSocketClient.() -> T): T = link.withSession(block)
}
