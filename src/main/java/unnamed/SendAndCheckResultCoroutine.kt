package unnamed

import org.json.JSONObject

/**
 * Any exception, including a non-JSONObject result, yields false; a missing rval reads as 0.
 */
internal suspend fun sendAndCheckResult(connector: SessionConnector, endpoint: String, payload: JSONObject): Boolean =
    runCatching {
        val result = connector.withSession { sendParam(endpoint, payload) } as JSONObject
        if (result.optInt("rval") != 0) {
            AppLog.log("set", "отклонено: $endpoint=$payload → $result")
        }
        result.optInt("rval") == 0
    }.getOrDefault(false)
