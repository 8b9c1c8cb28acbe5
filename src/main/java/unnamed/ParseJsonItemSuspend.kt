/*
 * Delegates to JsonItemParser.parseItem with the DEFAULT context, passing this client last.
 */
package unnamed

import org.json.JSONObject

internal suspend fun DroneSocketClient.parseJsonItemSuspend(json: JSONObject, key: String, index: Int): Any? =
    JsonItemParser.parseItem(ParseContext.DEFAULT, json, key, index, this)
