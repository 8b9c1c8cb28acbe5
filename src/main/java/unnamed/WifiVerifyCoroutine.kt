/*
 * After a connection is reported, waits two seconds, then requests the dashcam's settings to check
 * whether a Wi-Fi change took effect. The expected values come from connectionFlow as a
 * LocalizedText: its first field is compared with the password and its second with the frequency.
 * The check proceeds only when that value is present and stateFlow is CONNECTED. A failed request
 * becomes a failure result and ends the check quietly. When the response has a wifi section, it
 * stores the JSON in wifiResultFlow, clears connectionFlow, logs the comparison and posts a
 * success or failure text to messageFlow.
 */
package unnamed

import org.json.JSONObject

/**
 * Через 2 секунды после подключения запрашивает настройки Wi-Fi регистратора
 * и сверяет пароль и диапазон с ожидаемыми; результат показывается пользователю.
 */
class WifiVerifyCoroutine(
    val connectionFlow: Filter<Any?>,
    val stateFlow: Filter<Any?>,
    val api: CameraDownloader,
    val wifiResultFlow: Filter<Any?>,
    val messageFlow: Filter<Any?>,
    completion: Continuation?,
) : SuspendLambda(2, completion), Zt {

    /**
     * Keeps the expected settings across the two-second delay; it is cleared just before the
     * request starts.
     */
    var pendingSettings: LocalizedText? = null
    var label = 0
    /**
     * Starts as the value given to create. It is then overwritten with the expected settings
     * across the request suspension, so the label 2 branch can read them back.
     */
    var saved: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1) as WifiVerifyCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation, value: Any?): Continuation {
        val coroutine = WifiVerifyCoroutine(connectionFlow, stateFlow, api, wifiResultFlow, messageFlow, completion)
        coroutine.saved = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var response = result
        val conn: LocalizedText?
        val outcome: Any?
        if (label == 2) {
            conn = saved as LocalizedText?
            outcome = try {
                throwOnFailure(response)
                response as JSONObject
            } catch (e: Throwable) {
                createFailure(e)
            }
        } else {
            when (label) {
                0 -> {
                    throwOnFailure(response)
                    val current = connectionFlow.value as LocalizedText?
                    if (current == null || stateFlow.value !== ConnectionState.CONNECTED) return Unit
                    pendingSettings = current
                    label = 1
                    if (delay(2000L, this) === suspended) return suspended
                    conn = current
                }
                1 -> {
                    conn = pendingSettings
                    throwOnFailure(response)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Ошибка запроса не прерывает корутину, а даёт пустой ответ
            outcome = try {
                saved = conn
                pendingSettings = null
                label = 2
                response = api.request(StepOneCoroutine(2, null), this)
                if (response === suspended) return suspended
                response as JSONObject
            } catch (e: Throwable) {
                createFailure(e)
            }
        }
        val json = (if (outcome is ResultFailure) null else outcome) as JSONObject?
        if (json != null) {
            // If the parameters or their wifi object are missing, it returns without touching any
            // flow, so connectionFlow keeps its value.
            val params = DashcamScreens.getParamWithoutChan(json) ?: return Unit
            val wifi = params.optJSONObject("wifi") ?: return Unit
            wifiResultFlow.value = json
            connectionFlow.value = null

            // conn is non-null here, because label 0 returns early on null and label 1 restores
            // the value saved from that check.
            val pwdOk = wifi.optString("passwd") == conn!!.first
            val frequency = conn.second
            // Both must match. For example, an equal passwd but frequency 0 against an expected 1
            // gives applied false.
            val applied = pwdOk && wifi.optInt("frequency") == (frequency as Number).toInt()

            Logger2.log(
                "wifi",
                "проверка после переподключения: ${if (applied) "применено" else "НЕ совпадает"} — $wifi"
            )

            val text = if (applied) {
                StringDecoder.localize(
                    "Wi-Fi регистратора изменён: %1\$s",
                    if ((frequency as Number).toInt() == 1) StringDecoder.localize("5 ГГц") else StringDecoder.localize("2,4 ГГц")
                )
            } else {
                StringDecoder.localize("Регистратор не сохранил изменение Wi-Fi. Пришлите журнал диагностики в поддержку.")
            }
            messageFlow.value = text
        }
        return Unit
    }

}
