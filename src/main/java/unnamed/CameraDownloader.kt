/*
 * Keeps one socket session to a recorder and downloads its files over HTTP, resuming partial
 * transfers. connect opens the session under a mutex, stores it, starts a watchdog coroutine once,
 * and then fetches the RTSP address after the lock is released. withSession and awaitSession reuse
 * the live session or reconnect on demand. download loops over Range requests, handles each HTTP
 * status, waits out a busy recorder, and retries interrupted transfers with backoff until the file
 * is complete. writeBody streams each response into the file and reports progress.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

open class CameraDownloader(val connector: NetworkConnector) {
    /**
     * connect moves this from DISCONNECTED to CONNECTING, then to CONNECTED or ERROR.
     */
    @JvmField val state = MutableStateFlow<ConnectionState?>(ConnectionState.DISCONNECTED)
    @JvmField val publicState = StateStream(state)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile var active = true
    private val mutex = Mutex()
    var session: DroneSocketClient? = null
    private var connectJob: Job? = null
    private var reconnecting = false
    var attempts = 0
    @Volatile var rtspUrl: String? = null
    val cache = ConcurrentHashMap<Any, Any>()

    // Runs the block on a live session; on IOException it reconnects once and retries.
    suspend fun <T> withSession(block: suspend (DroneSocketClient) -> T): T {
        // A null from awaitSession means connect failed, so the caller gets a localized
        // IOException.
        val s = awaitSession() ?: throw IOException(Localizer.tr("регистратор недоступен"))
        return try { block(s) } catch (e: IOException) {
            // If reconnecting fails, the original exception is rethrown; a second IOException from
            // the block propagates unchanged.
            val s2 = awaitSession() ?: throw e; block(s2)
        }
    }

    suspend fun connect(): Boolean {
        var fetch = false
        // The lock serialises connect calls so concurrent callers cannot open two sockets.
        val ok = mutex.withLock {
            reconnecting = true
            val existing = session
            // An already connected session is kept and fetch stays false, so the RTSP address is
            // not fetched again.
            if (existing != null && existing.isConnected()) { state.value = ConnectionState.CONNECTED; return@withLock true }
            if (existing != null) {
                // The stale session is flagged stopped and its socket closed before being dropped;
                // runCatching swallows any close failure.
                existing.stopped = true
                runCatching { existing.socket?.close() }
            }
            session = null
            state.value = ConnectionState.CONNECTING
            try {
                connector.awaitNetwork()
                val s = DroneSocketClient(connector.callback)
                // The blocking socket connect runs on the IO dispatcher.
                withContext(Dispatchers.IO) { s.connect() }
                // Initial 0x1002 request; a failure here does not abort the connection
                runCatching { s.sendCommand(0x1002, null).optJSONObject("param") }
                // The session is stored before fetchRtspUrl runs, so awaitSession returns it directly.
                // fetchRtspUrl runs after this non-reentrant mutex is released, so a retry may call connect.
                session = s
                state.value = ConnectionState.CONNECTED
                Logger2.log("net", "подключено, wifi=${connector.boundNetwork != null}")
                fetch = true
                val job = connectJob
                // The watchdog is launched only when no active job exists, so repeated connects
                // don't start duplicate loops; the SupervisorJob scope keeps its failure from
                // cancelling siblings.
                if (job == null || !job.isActive) {
                    connectJob = scope.launch { ConnectionWatchdogLoop(this@CameraDownloader).run() }
                }
                return@withLock true
            } catch (e: Exception) {
                Logger2.log("net", "не подключилось: ${e.javaClass.simpleName} ${e.message}")
                // Any exception leaves session null, so awaitSession returns null for this
                // attempt.
                state.value = ConnectionState.ERROR; return@withLock false
            }
        }
        if (fetch) fetchRtspUrl()
        return ok
    }

    suspend fun awaitSession(): DroneSocketClient? {
        // Fast path that skips the mutex when the current session is still connected.
        session?.let { if (it.isConnected()) return it }
        return if (connect()) session else null
    }

    suspend fun fetchString(cmdCode: Int, param: String = ""): String? = withSession { it.fetchString(cmdCode, param) }

    suspend fun fetchRtspUrl() {
        rtspUrl = runCatching {
            val json: JSONObject = withSession { s -> s.fetchParam() }
            val param = json.optJSONObject("param")
            val arr = param?.optJSONArray("rtspServer")
            var url: String? = null
            if (arr != null) for (i in 0 until arr.length()) {
                val v = arr.get(i) as? String ?: continue
                if (v.startsWith("rtsp://")) { url = v; break }
            }
            url?.let { Logger2.log("live", "RTSP из паспорта: $it") }
            url
        }.getOrNull()
    }

    /**
     * The HTTP client is built only when the first download needs it.
     */
    @JvmField val client = lazy { httpClientFactory() }

    @Throws(IOException::class, InterruptedException::class)
    fun download(path: String, dest: File, task: DownloadTask) {
        val url = CameraAddress.httpBase() + path.encodePath()
        val wantMp4 = path.lowercase().endsWith(".mp4")
        dest.parentFile?.mkdirs()
        // The file is cleared once up front; later loop passes resume from whatever it then holds.
        dest.delete()
        val started = System.currentTimeMillis()
        var attempts = 0
        var expected = -1L
        var waitedMs = 0L
        while (!task.cancelled) {
            // Bytes already on disk set the resume point: with 1000 bytes, the header becomes
            // "bytes=1000-".
            val have = if (dest.exists()) dest.length() else 0L
            val request = d7(6)
            request.p(url)
            if (have > 0) request.m("Range", "bytes=$have-")
            try {
                val call = client.value.a(request.g())
                // The running call is exposed on the task while the request is active, and cleared
                // in finally.
                task.call = call
                val response = call.e()
                // true when the recorder answered 503 (busy with another transfer)
                val busy = response.use {
                    val code = response.g
                    val len = response.j?.b()
                    val range = HttpResponse.a(response, "Content-Range")
                    Logger2.log("dl", "$path есть=$have -> HTTP $code len=$len range=$range")
                    when (code) {
                        200 -> { expected = response.j?.b() ?: -1L; writeBody(response, dest, false, 0, expected, task); false }
                        // The total comes from after the slash in Content-Range: "bytes
                        // 1000-4999/5000" gives 5000.
                        206 -> { val cr = HttpResponse.a(response, "Content-Range"); val total = cr?.let { it.substringAfter('/').toLongOrNull() }; if (total != null && total > 0) expected = total
                            writeBody(response, dest, true, have, expected, task); false }
                        404 -> throw HttpStatusException(Localizer.tr("файл не найден на регистраторе (404): %1\$s", path))
                        // 416 means the range starts at or past the end; with no known size, the
                        // current length is taken as the expected size so the completeness check
                        // passes.
                        416 -> { if (expected <= 0) expected = have; false }
                        503 -> true
                        else -> throw HttpStatusException(Localizer.tr("HTTP %1\$s для %2\$s", code, path))
                    }
                }
                if (busy) {
                    // Busy replies are polled every 3 s and don't count as attempts; the check
                    // runs before waitedMs grows, so the 62nd consecutive 503 (waitedMs 183000)
                    // aborts.
                    if (waitedMs > 180_000L) { dest.delete(); throw HttpStatusException(Localizer.tr("регистратор занят другой передачей больше 3 минут — повторите позже")) }
                    Thread.sleep(3000L)
                    waitedMs += 3000L
                    continue
                }
                val got = dest.length()
                // An empty file is never complete; a known size is compared; an MP4 is checked
                // structurally; any other non-empty file is accepted.
                val done = if (got <= 0) false
                    else if (expected > 0) got >= expected
                    else if (wantMp4) Mp4Check.isComplete(dest)
                    else true
                Logger2.log("dl", "получено=$got ожидалось=$expected -> ${if (done) "ГОТОВО" else "докачка"}")
                if (!done) {
                    attempts++
                } else {
                    val sec = (System.currentTimeMillis() - started) / 1000.0
                    Logger2.log("dl", "$path: ${got / (1024 * 1024)} МБ за %.0f с (%.2f МБ/с)".format(sec, got / 1048576.0 / max(sec, 0.001)))
                    return
                }
            } catch (e: HttpStatusException) {
                // Status errors (404, other codes, busy timeout) are not retried; the partial file
                // is removed and the message rethrown as IOException.
                dest.delete(); throw IOException(e.message)
            } catch (e: IOException) {
                // An I/O error after cancellation is reported as a user cancel, not as a failed
                // attempt.
                if (task.cancelled) { dest.delete(); throw UserCancelException() }
                Logger2.log("dl", "обрыв: ${e.javaClass.simpleName} ${e.message}, получено=${if (dest.exists()) dest.length() else 0}")
                attempts++
            } finally {
                task.call = null
            }
            // More than 12 counted failures (incomplete passes plus I/O errors) discard the file
            // and report the MB received and, if known, the MB expected.
            if (attempts > 12) {
                val got = if (dest.exists()) dest.length() else 0L
                dest.delete()
                throw IOException(Localizer.tr("не удалось скачать файл целиком (%1\$s МБ", got / (1024 * 1024)) +
                    (if (expected > 0) Localizer.tr(" из %1\$s МБ", expected / (1024 * 1024)) else "") + ")")
            }
            // Backoff grows 1.5 s per attempt and is capped at 6 s: attempt 1 waits 1.5 s, 2 waits
            // 3 s, 4 or more wait 6 s.
            Thread.sleep(minOf(1500L * attempts, 6000L))
        }
        // The loop ends without returning only when the task was cancelled.
        dest.delete(); throw UserCancelException()
    }

    @Throws(IOException::class)
    private fun writeBody(response: HttpResponse, dest: File, resume: Boolean, already: Long, expected: Long, task: DownloadTask) {
        val body = response.j ?: throw IOException(Localizer.tr("пустой ответ"))
        // Counting starts at the resumed offset, so progress reports bytes of the whole file.
        var written = already
        // Appends on a 206 resume, truncates on a full 200 response.
        FileOutputStream(dest, resume).use { out ->
            body.g().B().use { input ->
                val buf = ByteArray(64 * 1024)
                var lastReport = 0L
                while (true) {
                    if (task.cancelled) throw UserCancelException()
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    written += n
                    val now = System.currentTimeMillis()
                    // Progress is throttled to about one report per 300 ms; the call after the
                    // loop reports the exact final count.
                    if (now - lastReport > 300) { task.onProgress(written, expected); lastReport = now }
                }
            }
        }
        task.onProgress(written, expected)
    }
}
