package unnamed

import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception other than cancellation, including a non-JSONObject result, yields false; a missing rval reads as 0.
 */
internal suspend fun sendAndCheckResult(connector: SessionConnector, endpoint: String, payload: JSONObject): Boolean =
    runCatching {
        val result = connector.withSession { sendParam(endpoint, payload) } as JSONObject
        if (result.optInt("rval") != 0) {
            AppLog.log("set", "отклонено: $endpoint=$payload → $result")
        }
        result.optInt("rval") == 0
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
