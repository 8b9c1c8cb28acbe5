/*
 * Sends one JSON command through a socket client and waits for its reply. A client-wide lock
 * serializes commands, and packets are read until one carries the same msgId, while some other
 * kinds go to client.events. An IOException during the exchange is logged, marks the connection
 * lost and closes the socket.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class SendCommandCoroutine(
    private val `client`: DroneSocketClient,
    private val `msgId`: Int,
    private val `params`: JSONObject?,
) {
    suspend operator fun invoke(scope: CoroutineScope): JSONObject {
        // Checked before locking and outside the catch, so a known-lost connection fails at once
        // without logging or closing anything.
        if (client.connectionLost) throw IOException(StringDecoder.format("соединение с регистратором потеряно"))

        val startTime = System.currentTimeMillis()
        val lock = client.commandLock
        // Held across the whole request and reply so commands cannot read each other's replies;
        // the finally releases it on every exit.
        lock.lock()
        try {
            try {
                DroneSocketClient.ensureConnected(client)
                val req = JSONObject().put("msgId", msgId).put("token", client.token)
                params?.let { req.put("param", it) }
                client.send(DroneSocketClient.encodeFrame(client, req.toString()))

                // Reads up to 80 packets, forwarding notifications, until the reply to msgId arrives.
                var attempt = 0
                while (true) {
                    if (attempt >= 80) {
                        throw IOException(StringDecoder.format("нет ответа на msgId %1\$s", msgId))
                    }
                    val payload = client.receive().payload
                    // Decode or parse failures yield null, so such packets are skipped but still
                    // count as an attempt.
                    val body = runCatching { client.decode(payload) }.getOrNull()
                    if (body != null) {
                        val res = runCatching { JSONObject(body) }.getOrNull()
                        if (res != null) {
                            when (res.optInt("msgId")) {
                                msgId -> {
                                    val rval = res.optInt("rval", 0)
                                    val elapsed = System.currentTimeMillis() - startTime
                                    // Only msgId 0x1004 logs a count from param.fileList: five
                                    // entries log a count of 5, a missing list logs 0, and other
                                    // ids add no suffix.
                                    val listCount = when (msgId) {
                                        0x1004 -> {
                                            val listObj = res.optJSONObject("param")?.optJSONArray("fileList")
                                            listObj?.length() ?: 0
                                        }
                                        else -> null
                                    }
                                    val listInfo = if (listCount != null) StringDecoder.format(" файлов=%1\$s", listCount) else ""
                                    EventLog.log("cmd", "$msgId rval=$rval $elapsed мс$listInfo")
                                    return res
                                }
                                // Other ids are posted to the event bus without ending the wait;
                                // unknown ids are dropped.
                                16385 -> client.events.post(parseNotification(res))
                                16384 -> client.events.post(StatusMessage(res))
                                else -> { }
                            }
                        }
                    }
                    // Every packet read counts, so a reply arriving as the third packet is matched
                    // at attempt 2.
                    attempt++
                }
            } catch (e: IOException) {
                val elapsed = System.currentTimeMillis() - startTime
                EventLog.log("cmd", "$msgId ОШИБКА через $elapsed мс: ${e.javaClass.simpleName} ${e.message}")
                client.connectionLost = true
                // Wrapped in runCatching so a failing close cannot replace the IOException
                // rethrown below.
                runCatching { client.socket?.close() }
                throw e
            }
        } finally {
            lock.unlock(null)
        }
    }
}
