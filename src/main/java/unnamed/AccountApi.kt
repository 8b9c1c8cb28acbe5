package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/** Where the account and licence server is: the system property [PROPERTY], else [DEFAULT_BASE_URL]. */
object AccountSettings {
    const val PROPERTY = "dashcam.api.url"
    const val DEFAULT_BASE_URL = "https://api.example"

    fun baseUrl(): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
}

/** Tokens of a signed-in account. */
class AccountTokens(val accessToken: String, val refreshToken: String?)

/** An HTTP error answer of the account server (ApiError in the screens, HttpStatusException elsewhere). */
open class ApiError(status: Int, message: String?) : HttpStatusException(message, status)

class ApiException(@JvmField val code: Int, @JvmField val body: String) : ApiError(code, "HTTP $code")

/**
 * HTTP client of the account and licence server. Answers are JSON objects; an answer other than 2xx
 * throws [ApiException]. The base URL is read from [AccountSettings] on each call unless given.
 */
open class Api(context: Context? = null, private val baseUrl: String? = null) {
    val context: Context? = context?.applicationContext

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    fun post(path: String, body: JSONObject, token: String?): JSONObject =
        call(Request.Builder().url(url(path, emptyMap())).post(body.toString().toRequestBody(JSON)), token)

    fun get(path: String, token: String?, query: Map<String, String>): JSONObject =
        call(Request.Builder().url(url(path, query)).get(), token)

    suspend fun login(email: String, password: String): AccountTokens = withContext(Dispatchers.IO) {
        val reply = post("/auth/login", JSONObject().put("email", email).put("password", password), null)
        AccountTokens(reply.getString("access_token"), reply.optString("refresh_token").ifBlank { null })
    }

    suspend fun refreshAccessToken(refreshToken: String): String = withContext(Dispatchers.IO) {
        post("/auth/refresh", JSONObject().put("refresh_token", refreshToken), null).getString("access_token")
    }

    /** Binds this phone to the account's licence; returns the signed licence token. */
    suspend fun registerDevice(token: String, deviceId: String, name: String): String = withContext(Dispatchers.IO) {
        post("/license/devices", JSONObject().put("device_id", deviceId).put("name", name), token).getString("license_token")
    }

    private fun url(path: String, query: Map<String, String>) =
        ((baseUrl ?: AccountSettings.baseUrl()).trimEnd('/') + path).toHttpUrl().newBuilder()
            .apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build()

    private fun call(builder: Request.Builder, token: String?): JSONObject {
        if (token != null) builder.header("Authorization", "Bearer $token")
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw ApiException(response.code, text)
            return if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @Volatile private var shared: Api? = null

        /** The app's client once [of] has made it. */
        @JvmStatic val current: Api? get() = shared

        /** The app's one client. */
        @JvmStatic fun of(context: Context): Api =
            shared ?: synchronized(this) { shared ?: Api(context).also { shared = it } }
    }
}
