/*
 * Hands the JSON object to the client's sendCommand with the fixed value 39317 and returns its
 * result.
 */
package unnamed

import org.json.JSONObject

suspend fun runJsonRequestTask(client: DroneSocketClient, json: JSONObject): Any? {
    return client.sendCommand(39317, json)
}
