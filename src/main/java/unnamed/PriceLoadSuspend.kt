/*
 * Fetches a price JSON through CoroutineLauncher.runOn with ExceptionHandler.background and writes
 * one price string into result. Language "ru" prefers price_rub and then price; other languages
 * prefer price_usd and then price_foreign. Any thrown failure, or a blank chosen string, stores
 * null.
 */
package unnamed

import org.json.JSONObject

suspend fun priceLoadSuspend(holder: ApiHolder, result: MutableValue<String?>) {
    var str: String? = null;
    try {
        val api: Api = holder.api as Api;
        val obj: Any? = CoroutineLauncher.runOn(ExceptionHandler.background, FetchJsonBlock(api, null));
        val json: JSONObject = obj as JSONObject;
        if (Locale2.language != "ru") {
            val usd: String = json.optString("price_usd");
            str = if (Strings.isBlank(usd)) json.optString("price_foreign") else usd;
        } else {
            val rub: String = json.optString("price_rub");
            str = if (Strings.isBlank(rub)) json.optString("price") else rub;
        }
    } catch (t: Throwable) {
        str = null;
    }
    val s2: String? = if (str != null && !Strings.isBlank(str)) str else null;
    val menuItems = PaywallScreens.menuItems;
    result.value = s2;
}
