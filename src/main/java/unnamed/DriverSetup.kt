/*
 * Sends command 0x3000 with a JSON body setting "driver" to 1 and returns the reply.
 */
package unnamed

import org.json.JSONObject

suspend fun DroneSocketClient.setupDriver(): Any? {
    return sendCommand(0x3000, JSONObject().put("driver", 1))
}
