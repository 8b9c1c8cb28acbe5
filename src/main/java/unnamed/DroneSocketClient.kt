/*
 * Exchanges commands with a camera over a TCP socket, using frames that carry AES-encrypted,
 * Base64-encoded JSON bodies. writeFrame and readFrame handle the wire format, and encryptString
 * and decrypt convert the bodies. sendCommand builds a CommandExchange from a message id and
 * parameters and runs it through yt0.c; every fetch and send method builds on sendCommand.
 * dispatchIncoming drains frames that are already buffered and forwards msgId 16385 and 16384
 * messages to eventChannel. The socket, the streams, aesKey and sendCounter are shared mutable
 * state, so aesKey and the streams must be set before any frame is encrypted, read or written.
 */
package unnamed

import android.util.Base64
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.net.SocketFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

class DroneSocketClient(socketFactory: ClientSocketFactory) {

    /**
     * Assigned straight from the constructor argument, so ClientSocketFactory has to be a
     * SocketFactory subtype.
     */
    val socketFactory: SocketFactory = socketFactory

    val host = CameraAddress.host()
    val port = 7878
    private val channelNo = 1

    var socket: Socket? = null
    var inputStream: DataInputStream? = null
    var outputStream: OutputStream? = null
    /**
     * Incremented before each write, so the first frame carries 1; as an Int it wraps negative
     * after Int.MAX_VALUE.
     */
    private var sendCounter = 0
    private var frameIndex = 0
    val lock = Mutex()
    var aesKey: ByteArray? = null
    
    @Volatile
    var stopped = false

    val eventChannel: MutableSharedFlow<Any?> = yo0.b(64, 5, null)

    companion object {
        val chanNoKeys = OY.d(
            "videoResolution", "osd", "wdrSwitch", "soundSwitch", "frameRate"
        )
    }

    /**
     * Pads the UTF-8 bytes with zeros up to a multiple of 16 (20 bytes become 32, 16 stays 16),
     * then encrypts them with aesKey and Base64-encodes the result without line breaks.
     */
    fun encryptString(s: String): ByteArray {
        val raw = s.toByteArray(Charsets.UTF_8)
        // Дополняем нулями до длины, кратной 16 байтам
        val paddedSize = if (raw.size % 16 != 0) raw.size + (16 - raw.size % 16) else raw.size
        val padded = raw.copyOf(paddedSize)

        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"))
        val encrypted = cipher.doFinal(padded)
        return Base64.encode(encrypted, Base64.NO_WRAP)
    }

    /**
     * Reverses encryptString by stripping trailing NUL characters, so a plaintext that really ends
     * in zero bytes loses them. The decoded input must be a multiple of 16 bytes, or doFinal
     * throws.
     */
    fun decrypt(bs: ByteArray): String {
        val raw = Base64.decode(bs, Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"))
        val decrypted = cipher.doFinal(raw)
        val str = String(decrypted, Charsets.UTF_8)
        return str.trimEnd('\u0000')
    }

    /**
     * Loops only while at least 12 bytes (signature, id and length) are buffered, and stops after
     * 1000 frames per call. A frame whose body is still arriving can make readFrame block. Frames
     * that fail to decrypt or parse are skipped, and other msgIds are dropped.
     */
    private fun dispatchIncoming() {
        val stream = inputStream ?: return
        var limit = 0
        while (stream.available() >= 12 && limit++ < 1000) {
            val (_, body) = readFrame()
            val jsonStr = runCatching { decrypt(body) }.getOrNull() ?: continue
            val json = runCatching { JSONObject(jsonStr) }.getOrNull() ?: continue
            when (json.optInt("msgId")) {
                16385 -> eventChannel.d(DeviceEvents.fromJson(json))
                16384 -> eventChannel.d(DeviceNotification(json))
            }
        }
    }

    suspend fun sendParam(key: String, value: Any?): JSONObject {
        val param = JSONObject().put(key, value)
        // Keys listed in chanNoKeys also get chanNo 0 in the same param object.
        if (key in chanNoKeys) param.put("chanNo", 0)
        return sendCommand(8192, param)
    }

    suspend fun fetchParam(): JSONObject {
        val resp = sendCommand(39320, null) as JSONObject
        // A response without "param" yields an empty object rather than null.
        return resp.optJSONObject("param") ?: JSONObject()
    }

    suspend fun fetchCategoryStatus(): LinkedHashMap<String, Any> {
        val result = LinkedHashMap<String, Any>()
        val commands = listOf(
            "basic" to 20481,
            "image" to 20482,
            "network" to 20483,
            "storage" to 20484,
            "intelligence" to 20485
        )
        // Commands run one after another in list order, and the LinkedHashMap keeps that order in
        // the result.
        for ((key, cmd) in commands) {
            result[key] = try {
                sendCommand(cmd, null) as JSONObject
            } catch (e: Throwable) {
                // Cancellation is rethrown so that it stops the coroutine. Any other failure
                // becomes an {"error": message} entry, and the remaining categories are still
                // fetched.
                if (e is CancellationException) throw e
                JSONObject().put("error", e.message)
            }
        }
        return result
    }

    suspend fun sendCommand(msgId: Int, param: JSONObject?): JSONObject =
        yt0.c(wl.b, CommandExchange(this, msgId, param, null))

    /**
     * Pages through the list by sending the last file name of each batch as the next cursor. It
     * stops when a batch is empty, adds no new names, ends in a blank or repeated name, or when
     * 400 pages are reached. Names are keyed in a LinkedHashMap, so a repeated name keeps its
     * first position but takes the later thumbnail and time.
     */
    suspend fun fetchFileList(fileType: Int, pageNum: Int): List<SourceFile> {
        val files = LinkedHashMap<String, SourceFile>()
        var lastFileName = ""
        var pageCount = 0

        val response = sendCommand(4100, JSONObject()
            .put("driver", 1)
            .put("type", fileType)
            .put("lastFileName", lastFileName)
            .put("pageNum", pageNum)) as JSONObject

        var fileArray = response.optJSONObject("param")?.optJSONArray("fileList") ?: JSONArray()
        fun parseBatch(arr: JSONArray): Int {
            var addedCount = 0
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i) ?: continue
                val name = obj.optString("fileName")
                if (name.isBlank()) continue
                val thumb = obj.optString("fileThm")
                val time = obj.optString("fileTime")
                if (files.put(name, SourceFile(name, thumb, time)) == null) addedCount++
            }
            return addedCount
        }

        var addedCount = parseBatch(fileArray)
        var batchCount = fileArray.length()

        // Листаем дальше, пока страницы приносят новые файлы
        while (batchCount > 0 && addedCount > 0) {
            // Uses the last raw array element: if that element is not an object or has no name,
            // the loop ends.
            val name = fileArray.optJSONObject(fileArray.length() - 1)?.optString("fileName").orEmpty()
            if (name.isBlank() || name == lastFileName) break
            lastFileName = name
            pageCount++
            if (pageCount >= 400) break

            val nextResponse = sendCommand(4100, JSONObject()
                .put("driver", 1)
                .put("type", fileType)
                .put("lastFileName", lastFileName)
                .put("pageNum", pageNum)) as JSONObject

            fileArray = nextResponse.optJSONObject("param")?.optJSONArray("fileList") ?: JSONArray()
            addedCount = parseBatch(fileArray)
            batchCount = fileArray.length()
        }

        return files.values.toList()
    }

    /**
     * Fetches a single page and skips an entry equal to the cursor. It returns the last kept name
     * as the next cursor, or null when nothing was kept.
     */
    suspend fun fetchFileListPage(
        fileType: Int, lastFileName: String, pageNum: Int
    ): Pair<List<SourceFile>, String?> {
        val response = sendCommand(4100, JSONObject()
            .put("driver", 1)
            .put("type", fileType)
            .put("lastFileName", lastFileName)
            .put("pageNum", pageNum)) as JSONObject

        val arr = response.optJSONObject("param")?.optJSONArray("fileList") ?: JSONArray()
        val batch = mutableListOf<SourceFile>()
        for (j in 0 until arr.length()) {
            val obj = arr.optJSONObject(j) ?: continue
            val name = obj.optString("fileName")
            if (name.isBlank() || name == lastFileName) continue
            val thumb = obj.optString("fileThm")
            val time = obj.optString("fileTime")
            batch.add(SourceFile(name, thumb, time))
        }

        val nextCursor = if (batch.isNotEmpty()) {
            val last = batch.last().name
            if (last != lastFileName) last else null
        } else null

        return batch to nextCursor
    }

    suspend fun fetchStorageInfo(driver: Int): StorageInfo {
        val resp = sendCommand(4099, JSONObject().put("driver", driver)) as JSONObject
        // Only rval 0 is treated as success; a missing rval defaults to -1 and gives an empty
        // StorageInfo.
        return when (resp.optInt("rval", -1)) {
            0 -> {
                val p = resp.optJSONObject("param") ?: return StorageInfo()
                val sz = p.optInt("totalSpace", 0)
                // Prefers "available", falls back to "freeSpace", then to 0.
                val free = p.optInt("available", p.optInt("freeSpace", 0))
                val h = p.optString("healthStatus", "")
                val life = p.optString("residualLife", "")
                StorageInfo(true, sz, free, h.ifBlank { null }, life.ifBlank { null })
            }
            else -> StorageInfo()
        }
    }

    /**
     * A null socket gives false, as does a stopped client.
     */
    fun isConnected(): Boolean = !stopped && socket?.let { it.isConnected && !it.isClosed } == true

    /**
     * Blocks until a whole frame arrives. Bytes before the ASCII "FAAB" signature are discarded
     * one at a time: with "xFAAB" on the wire, a single shift aligns the header. The id and length
     * are read big-endian. A negative length or one over 4 MiB throws IOException, and end of
     * stream during the resync throws from readByte.
     */
    fun readFrame(): Pair<Int, ByteArray> {
        val stream = inputStream!!
        val secret = "FAAB".toByteArray(Charsets.UTF_8)
        val header = ByteArray(4)

        stream.readFully(header)

        // Сдвигаемся по одному байту, пока не найдём сигнатуру кадра
        while (!header.contentEquals(secret)) {
            System.arraycopy(header, 1, header, 0, 3)
            header[3] = stream.readByte()
        }

        val msgId = stream.readInt()
        val size = stream.readInt()
        if (size < 0 || size > 4 * 1024 * 1024) {
            throw IOException(Texts.format("битый кадр: длина %1\$s", size))
        }

        val buffer = ByteArray(size)
        if (size > 0) stream.readFully(buffer)
        return msgId to buffer
    }

    /**
     * The header is 12 bytes and big-endian: a counter of 258 is written as 00 00 01 02. The
     * header and body go out in a single write followed by a flush.
     */
    fun writeFrame(bs: ByteArray) {
        sendCounter++
        val secret = "FAAB".toByteArray(Charsets.UTF_8)
        // Кадр: сигнатура, номер, длина тела (big-endian), тело
        val msgIdBytes = byteArrayOf(
            (sendCounter ushr 24).toByte(),
            (sendCounter ushr 16).toByte(),
            (sendCounter ushr 8).toByte(),
            sendCounter.toByte()
        )
        val sizeBytes = byteArrayOf(
            (bs.size ushr 24).toByte(),
            (bs.size ushr 16).toByte(),
            (bs.size ushr 8).toByte(),
            bs.size.toByte()
        )
        val stream = outputStream!!
        stream.write(secret + msgIdBytes + sizeBytes + bs)
        stream.flush()
    }
}
