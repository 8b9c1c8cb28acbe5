package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends each timeSetting value in turn and logs the response.
 *
 * Returns true once a value gets a success response (rval = 0).
 */
suspend fun TimeSettingSender(
    items: List<Any?>,
    scope: CoroutineScope,
    sender: CameraDownloader,
): Boolean {
    var success = false
    for (json in items) {
        // A failed send counts as no response, and the next value is tried.
        val res = try {
            sender.send(TimeRequest(null, json)) as? JSONObject
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val type = json!!.javaClass.simpleName
        val resStr = res ?: "нет ответа"
        Logger.log("time", "timeSetting=$json ($type) → $resStr")

        // A missing rval reads as -1, so only an explicit 0 ends the loop.
        if (res?.optInt("rval", -1) == 0) {
            success = true
            break
        }
    }
    return success
}
