package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Loads both parameter passports from [client] into the given states: the per-id map, its flattened
 * form, the full passport and the values from its `withoutChan` and first `withChan` entries.
 * With [debugLogging] set, the passports are logged in shortened form.
 */
suspend fun CoroutineScope.passportLoader(
    client: CameraDownloader,
    debugLogging: Boolean,
    requestFlow: Filter<Map<String, JSONObject>?>,
    paramsStatusFlow: Filter<Map<*, *>>,
    cacheFlow: Filter<JSONObject?>,
    cacheStatusFlow: Filter<Map<String, Any?>>,
): Result<Unit> {
    // This runs outside runCatching, so a failure here is thrown instead of returned in the
    // Result.
    client.awaitSession()

    return runCatching {
        val params = client.withSession(ParamsFetch(2, null)) as Map<String, JSONObject>
        requestFlow.setValue(params)
        paramsStatusFlow.setValue(DashcamSettings.flattenParams(params))

        // If this fetch fails, the states set above keep the new params while the Result reports
        // failure.
        val passport = client.withSession(BnInvokeContinuation(2, null)) as JSONObject
        cacheFlow.setValue(passport)
        val statusMap = HashMap<String, Any?>()
        passport.optJSONObject("param")?.let { param ->
            param.optJSONObject("withoutChan")?.let { DashcamSettings.collectIntegers(statusMap, it) }
            val withChan = param.optJSONArray("withChan")
            // An empty withChan array adds nothing, and only its first entry is read.
            if (withChan != null && withChan.length() > 0) {
                DashcamSettings.collectIntegers(statusMap, withChan.getJSONObject(0))
            }
        }
        // This is set even when param is missing, leaving an empty map.
        cacheStatusFlow.setValue(statusMap)

        if (debugLogging) {
            params.forEach { (id, body) ->
                Logger2.log("passport", "$id: ${body.optJSONObject("param")?.toString()?.let { truncate(1_500, it) }}")
            }
            Logger2.log("passport", "параметры: ${passport.optJSONObject("param")?.toString()?.let { truncate(2_500, it) }}")
        }
    }
}
