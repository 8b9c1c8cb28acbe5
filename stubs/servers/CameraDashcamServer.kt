/*
 * Imitates a dashcam on a loopback address. One thread accepts command connections and gives each
 * its own session thread. That thread reads FAAB frames, decrypts and parses the JSON request, and
 * checks the token issued by msgId 4097. It then answers through answer and setParam under one
 * shared lock, while an HttpServer serves the folder's files with byte ranges. The settings,
 * Wi-Fi, time-lapse, clock and overlay objects are shared state: setParam and the time-lapse
 * command change them, and withoutChan and withChan read them back. start must run before clients
 * connect, since it creates the type folders, starts both servers and sets the dashcam.address
 * property; stop closes the listener, every open session and the HTTP server.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stand-in for the dashcam (a device): on 127.0.0.1 it speaks the command protocol of the app's
 * DroneSocketClient on port 7878 ("FAAB" frames: counter, length, Base64 of AES/ECB zero-padded JSON
 * {msgId, token, param}; replies {msgId, rval, param}; events 0x4000/0x4001) and serves the files of
 * its own folder over HTTP with Range. It keeps the camera's state: recording, setting values, the
 * files (one video transfer at a time, 503 to another meanwhile; Normal/ = type 0, Event/ = type 1, Photo/ = type 2,
 * listed newest first in pages after a cursor), the card (capacity [cardMb], free space from the folder; format
 * empties it), the Wi-Fi, the time-lapse (it does not start with no free space), the clock (it takes only
 * "yyyy-MM-dd HH:mm:ss") and the video overlay; reboot and factory reset drop the sessions as a restarting camera does.
 * The AES key is the app's own setting (system property `dashcam.key`, see CameraAddress).
 * start(folder, httpPort) starts it and points the app at it (system property `dashcam.address`);
 * stop() closes it and its sessions (the camera switched off); record(path, seconds) puts a recording on its card as the
 * camera writes one; main(folder [httpPort]) runs it until killed.
 */
class CameraDashcamServer(val folder: File, val commandPort: Int = 7878, httpPort: Int = 0) {
    @Volatile var recording = true
    @Volatile var cardMb = 32 * 1024
    @Volatile var commands = 0
    /** A request with this msgId drops its session instead of being answered, once (a link lost mid-request). */
    @Volatile var dropOn = 0
    val settings = LinkedHashMap<String, Any?>(DEFAULT_SETTINGS)
    val wifi = JSONObject().put("ssid", "DASHCAM-STUB").put("passwd", "12345678").put("frequency", 0)
    val timeLapse = JSONObject().put("sampleInterval", 1).put("playFrameRate", 12).put("totalRecordTime", 1800).put("cmd", 0)
    /** The clock as last set ("yyyy-MM-dd HH:mm:ss", the only form it takes). */
    var timeSetting: Any? = null
    /** The video overlay of channel 0: the overlay items shown. */
    val osd = JSONObject().put("osdContent", JSONArray().put(1).put(2))

    /** Loopback address it listens on: DASHCAM_HOST (e.g. 127.0.0.2), so that test runs side by side don't share port 7878. */
    private val host = InetAddress.getByName(System.getenv("DASHCAM_HOST") ?: "127.0.0.1")
    private val commandServer = ServerSocket(commandPort, 8, host)
    private val http = HttpServer.create(InetSocketAddress(host, httpPort), 8)
    val httpPort: Int get() = http.address.port
    private val tokens = AtomicInteger(1000)
    private val lock = Any()
    @Volatile private var restarting = false
    private val transferring = java.util.concurrent.atomic.AtomicBoolean()
    private val sessions = java.util.Collections.synchronizedSet(HashSet<Socket>())

    fun start(): CameraDashcamServer {
        unnamed.CameraAddress.aesKey()
        for (d in TYPES) File(folder, d).mkdirs()
        http.createContext("/") { serveFile(it) }
        http.executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        http.start()
        thread(isDaemon = true, name = "dashcam-commands") {
            while (!commandServer.isClosed) {
                val socket = runCatching { commandServer.accept() }.getOrNull() ?: break
                sessions.add(socket)
                thread(isDaemon = true, name = "dashcam-session") { session(socket) }
            }
        }
        System.setProperty("dashcam.address", host.hostAddress + ":$httpPort")
        return this
    }

    fun stop() {
        runCatching { commandServer.close() }
        closeSessions()
        http.stop(0)
    }

    /**
     * Records as the camera does: puts the recording [path] (e.g. "Normal/20240501_120000.MP4") of [seconds] on the card, a
     * fragmented MP4 whose header says 0 s (one-second fragments, timescale 1000), with its 160×90 thumbnail.
     */
    fun record(path: String, seconds: Int, at: Long = System.currentTimeMillis()): File {
        fun i(vararg v: Int) = java.nio.ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
        fun box(t: String, vararg p: ByteArray) = p.fold(i(8 + p.sumOf { it.size }) + t.toByteArray(), ByteArray::plus)
        val hd = i(0, 0, 0, 1000, 0)
        val stbl = listOf("stsd", "stts", "stsc", "stco").map { box(it, i(0, 0)) } + box("stsz", i(0, 0, 0))
        val moov = box("moov", box("mvhd", hd, ByteArray(80)),
            box("trak", box("tkhd", i(7, 0, 0, 1, 0, 0), ByteArray(60)),
                box("mdia", box("mdhd", hd, i(0)), box("hdlr", i(0, 0), "vide".toByteArray(), ByteArray(13)),
                    box("minf", box("stbl", *stbl.toTypedArray())))),
            box("mvex", box("trex", i(0, 1, 1, 0, 0, 0))))
        val mp4 = (0 until seconds).fold(box("ftyp", "isom".toByteArray()) + moov) { mp4, s ->
            val moof = { off: Int -> box("moof", box("mfhd", i(0, s + 1)), box("traf", box("tfhd", i(0x020000, 1)),
                box("tfdt", i(0, s * 1000)), box("trun", i(0x301, 1, off, 1000, 2000)))) }
            mp4 + moof(moof(0).size + 8) + box("mdat", ByteArray(2000) { s.toByte() })
        }
        val file = File(folder, path).apply { parentFile!!.mkdirs(); writeBytes(mp4); setLastModified(at) }
        File(file.parentFile, ".thumb/" + file.nameWithoutExtension + ".JPG").apply { parentFile!!.mkdirs() }
            .also { ImageIO.write(BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB), "jpg", it) }.setLastModified(at)
        return file
    }

    private fun closeSessions() = synchronized(sessions) {
        sessions.forEach { runCatching { it.close() } }
        sessions.clear()
    }

    // ---- command link ----

    private fun key() = SecretKeySpec(System.getProperty("dashcam.key")?.toByteArray(Charsets.UTF_8) ?: error("dashcam.key unset"), "AES")

    private fun session(socket: Socket) = socket.use {
        val input = DataInputStream(socket.getInputStream())
        val out = socket.getOutputStream()
        var token = 0
        var counter = 0
        fun write(json: JSONObject) {
            val raw = json.toString().toByteArray(Charsets.UTF_8)
            val cipher = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key()) }
            val body = Base64.getEncoder().encode(cipher.doFinal(raw.copyOf((raw.size + 15) / 16 * 16)))
            counter++
            synchronized(out) { writeFrame(out, counter, body) }
        }
        try {
            while (true) {
                val body = readFrame(input)
                val cipher = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.DECRYPT_MODE, key()) }
                val req = JSONObject(String(cipher.doFinal(Base64.getDecoder().decode(body)), Charsets.UTF_8).trimEnd('\u0000'))
                val msgId = req.optInt("msgId")
                commands++
                if (msgId == dropOn) { dropOn = 0; return@use }
                val reply = JSONObject().put("msgId", msgId)
                if (msgId == 4097) {
                    token = tokens.incrementAndGet()
                    reply.put("token", token)
                }
                if (msgId != 4097 && req.optInt("token") != token) {
                    write(reply.put("rval", -4))
                    continue
                }
                val param = req.optJSONObject("param") ?: JSONObject()
                val answer = synchronized(lock) { answer(msgId, param) { event -> write(event) } }
                write(reply.put("rval", answer.first).apply { answer.second?.let { put("param", it) } })
                if (restarting) {
                    restarting = false
                    closeSessions()
                }
            }
        } catch (_: IOException) {
        }
    }

    /** rval and param of the reply to [msgId]; [event] pushes a notification before it. */
    private fun answer(msgId: Int, p: JSONObject, event: (JSONObject) -> Unit): Pair<Int, Any?> = when (msgId) {
        4097 -> 0 to JSONObject().put("withoutChan", withoutChan())
        0x1002 -> 0 to JSONObject().put("model", "DASHCAM-STUB").put("firmware", "1.0").put("record", if (recording) 1 else 0)
        4099 -> 0 to storage()
        4100 -> 0 to JSONObject().put("fileList", page(p.optInt("type"), p.optString("lastFileName"), p.optInt("pageNum", 50)))
        4101 -> {
            val names = p.optJSONArray("fileList") ?: JSONArray()
            for (i in 0 until names.length()) fileOf(names.optString(i))?.delete()
            0 to null
        }
        8192 -> setParam(p, event)
        0x3000 -> {
            for (d in TYPES) File(folder, d).listFiles()?.forEach { it.deleteRecursively() }
            0 to null
        }
        in 20481..20485 -> 0 to category(msgId)
        39317 -> {
            // A time-lapse cannot start with no free space on the card.
            if (p.optInt("cmd") == 1 && freeMb() == 0) return -2 to null
            for (k in listOf("cmd", "sampleInterval", "playFrameRate", "totalRecordTime")) if (p.has(k)) timeLapse.put(k, p.get(k))
            0 to null
        }
        39320 -> 0 to JSONObject().put("withoutChan", withoutChan()).put("withChan", JSONArray().put(withChan()))
            .put("param", JSONObject().put("rtspServer", JSONArray().put("rtsp://${host.hostAddress}:554/ch1/sub")))
        else -> -1 to null
    }

    private fun setParam(p: JSONObject, event: (JSONObject) -> Unit): Pair<Int, Any?> {
        val key = p.keys().asSequence().firstOrNull { it != "chanNo" } ?: return -1 to null
        val value = p.opt(key)
        when (key) {
            "record" -> {
                recording = value == 1
                event(JSONObject().put("msgId", 0x4000).put("param", JSONObject().put("record", value)))
            }
            "takePhoto" -> {
                val photo = File(folder, "Photo/" + NAME.format(Date()) + ".JPG")
                // A photo here is a blank 64×36 image, whereas a real camera writes the picture it
                // captured.
                ImageIO.write(BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB), "jpg", photo)
                event(JSONObject().put("msgId", 0x4001).put("param", JSONObject().put("newFile", "/Photo/" + photo.name)))
            }
            "factoryReset" -> {
                settings.putAll(DEFAULT_SETTINGS)
                restarting = true
            }
            "reboot" -> restarting = true
            "wifi" -> (value as? JSONObject)?.let { w -> for (k in listOf("ssid", "passwd", "frequency")) if (w.has(k)) wifi.put(k, w.get(k)) }
            "timeSetting", "System.SetTimer" -> {
                if (value !is String || !Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(value)) return -1 to null
                timeSetting = value
            }
            "timeLapseVideo" -> (value as? JSONObject)?.let { t -> for (k in t.keys()) timeLapse.put(k, t.get(k)) }
            "osd" -> (value as? JSONObject)?.let { o -> for (k in o.keys()) osd.put(k, o.get(k)) }
            else -> if (key in DEFAULT_SETTINGS && value is Int) settings[key] = value else return -1 to null
        }
        return 0 to null
    }

    private fun withoutChan(): JSONObject = JSONObject().apply {
        for ((k, v) in settings) if (k !in CHANNEL_KEYS) put(k, v)
        put("wifi", JSONObject(wifi.toString()))
        put("timeLapseVideo", JSONObject(timeLapse.toString()))
        put("record", if (recording) 1 else 0)
    }

    private fun withChan(): JSONObject = JSONObject().put("chanNo", 0).apply {
        for ((k, v) in settings) if (k in CHANNEL_KEYS) put(k, v)
        put("osd", JSONObject(osd.toString()))
    }

    /** The option lists per category (20481 basic, 20482 image, 20483 network, 20484 storage, 20485 intelligence). */
    private fun category(msgId: Int): JSONObject = when (msgId) {
        20481 -> options("normalVideoTime", "eventRecCycle", "manualVideoTime", "poweroffDelay")
            .put("recCap", JSONObject().put("timeLapseRecChan", JSONArray().put(0)))
        20482 -> options("videoResolution", "wdrSwitch", "soundSwitch").put("osd", JSONObject().put("supportOsd", 1))
        20483 -> JSONObject().put("wifi", JSONObject().put("frequency", JSONArray().put(0).put(1)).put("wifiPwdSetting", 1))
        20484 -> JSONObject().put("timeLapseVideo", JSONObject()
            .put("sampleInterval", JSONArray().put(1).put(2).put(5)).put("playFrameRate", JSONArray().put(12).put(25)))
        else -> options("gSensorSensitivity", "parkMonitor", "frontCarReminding", "trafficLightDetect")
    }

    private fun options(vararg keys: String) = JSONObject().apply { for (k in keys) put(k, JSONArray(OPTIONS.getValue(k))) }

    private fun freeMb() = (cardMb - (folder.walkTopDown().filter { it.isFile }.sumOf { it.length() } / (1024 * 1024)).toInt()).coerceAtLeast(0)

    private fun storage(): JSONObject {
        val free = freeMb()
        // Health status and residual life are fixed values here, whereas a real card reports its
        // own condition.
        return JSONObject().put("totalSpace", cardMb).put("available", free).put("freeSpace", free)
            .put("healthStatus", "good").put("residualLife", "95%")
    }

    /** Files of [type] newest first, [count] of them after [cursor]. */
    private fun page(type: Int, cursor: String, count: Int): JSONArray {
        val dir = TYPES[type.coerceIn(0, 2)]
        val files = (File(folder, dir).listFiles() ?: emptyArray())
            .filter { it.isFile && !it.name.startsWith(".") }
            .sortedWith(compareByDescending<File> { it.lastModified() }.thenByDescending { it.name })
            .map { "/$dir/" + it.name to it }
        val from = if (cursor.isEmpty()) 0 else files.indexOfFirst { it.first == cursor } + 1
        val list = JSONArray()
        if (from == 0 && cursor.isNotEmpty()) return list
        for ((name, f) in files.drop(from).take(count.coerceAtLeast(1))) {
            val thumb = File(f.parentFile, ".thumb/" + f.nameWithoutExtension + ".JPG")
            list.put(JSONObject().put("fileName", name)
                .put("fileThm", if (dir == "Photo") name else if (thumb.exists()) "/$dir/.thumb/" + thumb.name else "")
                .put("fileTime", TIME.format(Date(f.lastModified()))))
        }
        return list
    }

    private fun fileOf(path: String): File? =
        File(folder, path.trimStart('/')).canonicalFile.takeIf { it.path.startsWith(folder.canonicalPath + File.separator) && it.isFile }

    // ---- HTTP ----

    private fun serveFile(ex: HttpExchange) = ex.handle {
        val file = fileOf(URLDecoder.decode(ex.requestURI.rawPath.replace("+", "%2B"), "UTF-8"))
        if (file == null || ex.requestMethod != "GET") {
            ex.sendResponseHeaders(404, -1)
            return@handle
        }
        // Like the camera, one video transfer at a time: another video asked for meanwhile is answered 503 (busy).
        val video = !file.name.endsWith(".JPG", true)
        if (video && !transferring.compareAndSet(false, true)) {
            ex.sendResponseHeaders(503, -1)
            return@handle
        }
        try { sendFile(ex, file) } finally { if (video) transferring.set(false) }
    }

    private fun sendFile(ex: HttpExchange, file: File) {
        val size = file.length()
        val range = ex.requestHeaders.getFirst("Range")?.let { Regex("bytes=(\\d*)-(\\d*)").matchEntire(it.trim()) }
        var from = 0L
        var to = size - 1
        if (range != null) {
            from = range.groupValues[1].toLongOrNull() ?: 0L
            to = (range.groupValues[2].toLongOrNull() ?: (size - 1)).coerceAtMost(size - 1)
            if (from >= size || from > to) {
                ex.responseHeaders.add("Content-Range", "bytes */$size")
                ex.sendResponseHeaders(416, -1)
                return
            }
            ex.responseHeaders.add("Content-Range", "bytes $from-$to/$size")
        }
        ex.responseHeaders.add("Accept-Ranges", "bytes")
        ex.responseHeaders.add("Content-Type", if (file.name.endsWith(".JPG", true)) "image/jpeg" else "video/mp4")
        val length = to - from + 1
        ex.sendResponseHeaders(if (range != null) 206 else 200, if (length == 0L) -1 else length)
        file.inputStream().use { input ->
            input.skip(from)
            var left = length
            val buf = ByteArray(64 * 1024)
            while (left > 0) {
                val n = input.read(buf, 0, minOf(buf.size.toLong(), left).toInt())
                if (n < 0) break
                ex.responseBody.write(buf, 0, n)
                left -= n
            }
        }
    }

    private inline fun HttpExchange.handle(block: () -> Unit) = try { block() } catch (_: IOException) { } finally { close() }

    companion object {
        val TYPES = listOf("Normal", "Event", "Photo")
        val CHANNEL_KEYS = setOf("videoResolution", "wdrSwitch", "soundSwitch")
        val OPTIONS = mapOf(
            "eventRecCycle" to listOf(0, 1), "videoResolution" to listOf(0, 1), "gSensorSensitivity" to listOf(0, 1, 2, 3),
            "normalVideoTime" to listOf(1, 3, 5), "manualVideoTime" to listOf(10, 20, 30), "parkMonitor" to listOf(0, 1, 2, 3),
            "poweroffDelay" to listOf(0, 10, 30, 60), "soundSwitch" to listOf(0, 1), "wdrSwitch" to listOf(0, 1),
            "frontCarReminding" to listOf(0, 1), "trafficLightDetect" to listOf(0, 1),
        )
        val DEFAULT_SETTINGS: Map<String, Any?> = mapOf(
            "eventRecCycle" to 1, "videoResolution" to 0, "gSensorSensitivity" to 2, "normalVideoTime" to 3,
            "manualVideoTime" to 20, "parkMonitor" to 0, "poweroffDelay" to 10, "soundSwitch" to 1, "wdrSwitch" to 1,
            "frontCarReminding" to 0, "trafficLightDetect" to 0,
        )
        private val TIME = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        private val NAME = SimpleDateFormat("yyyy_MMdd_HHmmss", Locale.US)

        fun readFrame(input: DataInputStream): ByteArray {
            val magic = "FAAB".toByteArray(Charsets.UTF_8)
            val header = ByteArray(4)
            input.readFully(header)
            while (!header.contentEquals(magic)) {
                System.arraycopy(header, 1, header, 0, 3)
                header[3] = input.readByte()
            }
            input.readInt()
            return ByteArray(input.readInt()).also { input.readFully(it) }
        }

        fun writeFrame(out: OutputStream, counter: Int, body: ByteArray) {
            val frame = java.nio.ByteBuffer.allocate(12 + body.size).put("FAAB".toByteArray(Charsets.UTF_8)).putInt(counter).putInt(body.size).put(body)
            out.write(frame.array())
            out.flush()
        }

        /** Starts the stand-in on 127.0.0.1 (commands on 7878, HTTP on [httpPort], 0 = a free one) and points the app at it. */
        @JvmStatic fun start(folder: File, httpPort: Int = 0, commandPort: Int = 7878) = CameraDashcamServer(folder, commandPort, httpPort).start()

        @JvmStatic fun main(args: Array<String>) {
            val folder = File(args.getOrElse(0) { "target/dashcam" })
            val server = start(folder, args.getOrNull(1)?.toInt() ?: 8080)
            println("dashcam stand-in: folder $folder, commands 127.0.0.1:${server.commandPort}, HTTP 127.0.0.1:${server.httpPort}, " +
                "app settings -Ddashcam.address=127.0.0.1:${server.httpPort} -Ddashcam.key=${System.getProperty("dashcam.key")}")
            Thread.currentThread().join()
        }
    }
}
