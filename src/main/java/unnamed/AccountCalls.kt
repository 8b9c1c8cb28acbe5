/*
 * Holds the suspend blocks and click actions behind the account screens. Each reads its inputs
 * from Filter fields, casts them to String, and calls Api or LicenseManager, mostly on the IO
 * dispatcher. Results and errors flow back into Filter or MutableState values that the screens
 * observe: an update check result, a price, or the sign-in form's loading, error and info fields.
 * A non-2xx answer from Api surfaces as ApiException, which the form submit turns into a message
 * and the other blocks pass to their caller.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.core.content.pm.PackageInfoCompat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.wnvd.dashcam.App
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as RealScope

/** Key activation step (ActivationCoroutine): redeems the typed key on the server. */
class ActivationResult(private val viewModel: LicenseManager, private val licenseKey: Filter<*>, completion: Any?) : suspend () -> Unit {
    /**
     * The field must hold a non-null String, or the cast throws before any request.
     */
    override suspend fun invoke() = viewModel.redeemKey(licenseKey.value as String)
}

/** Password change step (ChangePasswordCoroutine): current and new password from the two fields. */
class PasswordChangeCall(
    private val manager: LicenseManager, private val current: Filter<*>, private val new: Filter<*>,
    completion: Any?, kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Without a signed-in token it throws before building the request.
        val token = manager.authToken ?: throw IllegalStateException("not logged in")
        val body = JSONObject().put("current_password", current.value as String).put("new_password", new.value as String)
        // The blocking OkHttp call runs on IO; an ApiException from a non-2xx answer propagates to
        // the caller.
        return withContext(Dispatchers.IO) { manager.api.post("/auth/change-password", body, token) }
    }
}

/** POST of [body] to [path] (withContext block, ForgotPasswordCoroutine). */
class ApiRequest(
    private val api: Api, private val path: String, private val body: JSONObject, private val token: String?, completion: Any?,
) : suspend (RealScope) -> Any? {
    /**
     * The post blocks the thread of the withContext that invokes this block.
     */
    override suspend fun invoke(scope: RealScope): Any? = api.post(path, body, token)
}

/** GET of the Pro price (withContext block, PriceLoadSuspend). */
class FetchJsonBlock(private val api: Api, completion: Any?) : suspend (RealScope) -> Any? {
    /**
     * Sent without a token or query parameters.
     */
    override suspend fun invoke(scope: RealScope): Any? = api.get("/price", null, emptyMap())
}

/** Holder of the loaded price. */
class MutableValue<T>(var value: T)

/** The Pro price text for the paywall, or null when the server gave none. */
suspend fun loadPrice(billing: AccountBilling): String? {
    /**
     * Starts as null, so if priceLoadSuspend leaves it unset the caller gets null.
     */
    val result = MutableValue<String?>(null)
    priceLoadSuspend(ApiHolder(billing.api), result)
    return result.value
}

/** Update check of the profile screen: stores the server's version JSON when it is newer than this app. */
class VersionCheckCoroutine(private val entry: Any?, private val updateInfo: MutableState, completion: Any?) : SuspendBlock {
    /**
     * Starts check() directly on the calling thread, using p2 as its continuation; the result is
     * either the finished value or the suspended marker. p1 is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { check() }).startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)

    private suspend fun check() {
        // Returns silently when no shared Api exists yet or it has no context.
        val api = Api.current ?: return
        val context = api.context ?: return
        try {
            val json = withContext(Dispatchers.IO) { api.get("/app/version", null, emptyMap()) }
            val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            // Example: server version_code 42 against installed 41 stores the JSON; a missing
            // version_code reads as 0 and never triggers an update.
            if (json.optLong("version_code") > installed) updateInfo.value = json
        } catch (e: CancellationException) {
            // Rethrown so a cancelled screen scope stops the check instead of logging it.
            throw e
        } catch (e: Exception) {
            // Any other failure is only logged, and updateInfo keeps its previous value.
            Logger2.log("update", "проверка обновления: $e")
        }
    }
}

/** Submit of the sign-in / registration form (DashcamScreens2.AuthScreen). */
class DismissAction(
    private val scope: RealScope, private val loading: Filter<Any?>, private val error: Filter<Any?>,
    private val info: Filter<Any?>, private val session: LicenseManager, private val registerMode: Filter<Any?>,
    private val email: Filter<Any?>, private val password: Filter<Any?>,
) : ClickAction {
    override fun invoke(): Any? {
        // Launched so that the click returns at once; the fields below carry the progress back to
        // the form.
        scope.launch {
            loading.value = true
            error.value = null
            info.value = null
            try {
                // Registration does not sign in: it switches the form back to sign-in mode and
                // shows the confirm-by-email message.
                if (registerMode.value as Boolean) {
                    session.register(email.value as String, password.value as String)
                    registerMode.value = false
                    info.value = StringDecoder.localize("Готово! Подтвердите email по ссылке из письма, затем войдите.")
                } else {
                    session.logIn(email.value as String, password.value as String)
                }
            } catch (e: ApiError) {
                error.value = DashcamScreens2.describeError(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = StringDecoder.localize("Нет сети или сервер недоступен")
            } finally {
                // Runs on success, error and cancellation alike, so the form is never left
                // loading.
                loading.value = false
            }
        }
        return kotlin.Unit
    }
}

/** The paywall's purchase button; a purchase that does not complete is reported in a toast. */
fun PurchaseButtonContent(context: Context, onDismiss: ClickAction, price: String): @Composable () -> Unit = {
    TextButton(onClick = {
        if ((context.applicationContext as App).billing().purchase(context)) onDismiss.invoke()
        else Toast.makeText(context, StringDecoder.localize("Покупка не завершена"), Toast.LENGTH_LONG).show()
    }) { Text(StringDecoder.localize("Купить лицензию") + " · " + price) }
}
