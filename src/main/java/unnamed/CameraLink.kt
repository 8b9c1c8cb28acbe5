package unnamed

import java.io.BufferedInputStream
import java.io.DataInputStream
import java.net.InetSocketAddress
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

// The command link's session: socket start, token, framing and the events flow of DroneSocketClient.

private val sessionTokens: MutableMap<DroneSocketClient, Int> = Collections.synchronizedMap(WeakHashMap())

/** The session token of the camera's latest step-one reply (0 before it). */
var DroneSocketClient.token: Int
    get() = sessionTokens[this] ?: 0
    set(value) { sessionTokens[this] = value }

var DroneSocketClient.connectionLost: Boolean
    get() = stopped
    set(value) { stopped = value }

val DroneSocketClient.commandLock get() = lock

val DroneSocketClient.events get() = eventChannel

fun MutableSharedFlow<Any?>.post(event: Any) { d(event) }

/** Camera session start: opens the socket, then step one (4097) whose reply carries the token. */
suspend fun DroneSocketClient.connect() {
    DroneSocketClient.ensureConnected(this)
    sendStepOne()
}

/** Opens the socket on the camera network unless it is open already. */
fun DroneSocketClient.Companion.ensureConnected(client: DroneSocketClient) {
    if (client.socket?.let { it.isConnected && !it.isClosed } == true) return
    val s = client.socketFactory.createSocket()
    s.connect(InetSocketAddress(client.host, client.port), 5000)
    s.soTimeout = 15000
    s.tcpNoDelay = true
    client.aesKey = CameraAddress.aesKey()
    client.inputStream = DataInputStream(BufferedInputStream(s.getInputStream()))
    client.outputStream = s.getOutputStream()
    client.socket = s
}

fun DroneSocketClient.Companion.encodeFrame(client: DroneSocketClient, json: String): ByteArray = client.encryptString(json)

fun DroneSocketClient.send(frame: ByteArray) = writeFrame(frame)

class CameraFrame(val counter: Int, val payload: ByteArray)

fun DroneSocketClient.receive(): CameraFrame = readFrame().let { CameraFrame(it.first, it.second) }

fun DroneSocketClient.decode(payload: ByteArray): String = decrypt(payload)

/** Sends [cmdCode] with [param] (JSON text, empty for none) and gives the reply's param as text. */
suspend fun DroneSocketClient.fetchString(cmdCode: Int, param: String): String? =
    sendCommand(cmdCode, param.takeIf { it.isNotBlank() }?.let { JSONObject(it) }).opt("param")?.toString()

/** One command exchange on the IO dispatcher (SendCommandCoroutine). */
class CommandExchange(
    private val client: DroneSocketClient,
    private val msgId: Int,
    private val param: JSONObject?,
    completion: Any?,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject = SendCommandCoroutine(client, msgId, param)(scope)
}

/** Event from the camera (msgId 0x4001). */
class DeviceEvents(val json: JSONObject) {
    companion object {
        fun fromJson(json: JSONObject) = DeviceEvents(json)
    }
}

fun parseNotification(json: JSONObject) = DeviceEvents.fromJson(json)

/** Notification from the camera (msgId 0x4000). */
class DeviceNotification(val json: JSONObject)

typealias StatusMessage = DeviceNotification

/** SD card state as the screens read it. */
open class CardInfo(
    @JvmField val present: Boolean,
    @JvmField val totalSpace: Int,
    @JvmField val freeSpace: Int,
    @JvmField val status: String?,
    @JvmField val details: String?,
)

/** Storage info of a camera drive (4099); no arguments = unavailable. */
class StorageInfo(ok: Boolean = false, total: Int = 0, free: Int = 0, health: String? = null, life: String? = null) :
    CardInfo(ok, total, free, health, life)

/** A file on the camera: [name] is its path there, as the file list gives it. */
class SourceFile(@JvmField val name: String, @JvmField val thumbnail: String, @JvmField val createdAt: String) {
    @JvmField val path: String = name
    @JvmField val fileName: String = name.substringAfterLast('/')
    @JvmField val flags: String = name
    @JvmField val count: String = name
    val id: String get() = name
    val dateText: String get() = createdAt
    val url: String get() = CameraAddress.httpBase() + name.encodePath()

    fun downloadUrl(): String = url

    fun isPhoto(): Boolean = name.lowercase().let { it.endsWith(".jpg") || it.endsWith(".jpeg") }

    fun isImage(): Boolean = isPhoto()
}

interface ClientState

enum class ConnectionState : ClientState { DISCONNECTED, CONNECTING, CONNECTED, ERROR }

/** URL path of a camera file, each segment percent-encoded. */
fun String.encodePath(): String =
    split('/').joinToString("/") { java.net.URLEncoder.encode(it, "UTF-8").replace("+", "%20") }

