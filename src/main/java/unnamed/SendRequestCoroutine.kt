/*
 * Passes endpoint and payload to client.sendParam and returns its untyped result.
 */
package unnamed

import org.json.JSONObject

internal suspend fun sendRequest(client: DroneSocketClient, endpoint: String, payload: JSONObject): Any =
    client.sendParam(endpoint, payload)
