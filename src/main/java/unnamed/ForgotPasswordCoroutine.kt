/*
 * Sends the trimmed email from the email state as a JSON body to the /auth/forgot path of the API
 * URL, running the request on the io dispatcher. Any failure is swallowed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun forgotPasswordCoroutine(
    scope: CoroutineScope,
    authApi: LicenseManager,
    emailState: StateFlowRef,
    sendingState: StateFlowRef,
    sentState: StateFlowRef
) {
    try {
        val email = emailState.value as String
        val trimmedEmail = StringUtils.trim(email).toString()

        val url = authApi.api
        val obj = JSONObject().put("email", trimmedEmail)
        val request = ApiRequest(url, "/auth/forgot", obj, null, null)

        CoroutineLauncher.runOn(ExceptionHandler.io, request) as JSONObject
    } catch (ignored: Throwable) {
    } finally {
        // Because this is in finally, it runs on success and failure alike, so the sent flag
        // becomes true even when the request threw.
        sendingState.value = false
        sentState.value = true
    }
}
