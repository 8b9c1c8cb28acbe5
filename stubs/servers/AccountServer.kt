/*
 * Every endpoint is answered from in-memory maps that tie random UUID tokens to a lowercased
 * email. Registering stores an unconfirmed account and adds a confirm link to outbox, and GET
 * /auth/confirm uses that link's token only once. Login issues an access token and a refresh
 * token, and refresh issues a new access token only, so expireAccessTokens forces callers through
 * refresh. Wrong passwords at login and change-password add to the failures count for that email,
 * and only a successful login clears it; forgot requests count separately under "forgot:" plus the
 * email. Call start before using baseUrl, since port is -1 until then. Any exception in handle
 * becomes a 400 reply, and each exchange is closed afterwards.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's account and licence server, on 127.0.0.1 (JDK HttpServer). It keeps accounts
 * in memory: register (an account must be confirmed through the link in [outbox] before it can sign
 * in), log in, refresh, /me, forgot and change password, with the codes the screens handle (400, 401,
 * 403 unconfirmed, 409 taken, 429 too many attempts), and serves the price and version JSON.
 * As a licence server it always refuses: no key is ever redeemed (404), /me reports no active licence
 * and device registration is refused (403). The app is pointed at it with the system property
 * dashcam.api.url (AccountSettings), e.g. -Ddashcam.api.url=http://127.0.0.1:8787.
 */
class AccountServer(
    @Volatile var priceRub: String = "1499 ₽",
    @Volatile var priceUsd: String = "$49",
    @Volatile var versionCode: Long = 1,
    @Volatile var versionName: String = "1.0",
    @Volatile var changelog: String = "",
    @Volatile var downloadUrl: String = "https://downloads.example/",
) {
    /** A mail the service would have sent: confirm (with its link) or reset. */
    data class Mail(val to: String, val kind: String, val link: String?)

    private class Account(@Volatile var password: String, @Volatile var confirmed: Boolean)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val access = ConcurrentHashMap<String, String>()
    private val refresh = ConcurrentHashMap<String, String>()
    private val confirmTokens = ConcurrentHashMap<String, String>()
    private val failures = ConcurrentHashMap<String, Int>()
    val outbox: MutableList<Mail> = CopyOnWriteArrayList()
    private var server: HttpServer? = null

    val port: Int get() = server?.address?.port ?: -1
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Starts on [port] (0: any free one) and returns the port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex ->
            try { handle(ex) } catch (e: Exception) { runCatching { reply(ex, 400, "bad request: $e") } } finally { ex.close() }
        }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Confirms an account as its mail link would. */
    fun confirm(email: String) { accounts[email.lowercase()]?.confirmed = true }

    /** Drops every access token, so the next call needs a refresh. */
    fun expireAccessTokens() = access.clear()

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8).let { if (it.isBlank()) JSONObject() else JSONObject(it) }
        val user = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { access[it] }
        when ("${ex.requestMethod} $path") {
            "POST /auth/register" -> {
                val email = body.optString("email").trim().lowercase()
                val password = body.optString("password")
                when {
                    !email.contains('@') || password.length < 8 -> reply(ex, 400, "invalid email or password")
                    accounts.putIfAbsent(email, Account(password, false)) != null -> reply(ex, 409, "email taken")
                    else -> {
                        val token = UUID.randomUUID().toString()
                        confirmTokens[token] = email
                        outbox.add(Mail(email, "confirm", "$baseUrl/auth/confirm?token=$token").also { println("mail: $it") })
                        reply(ex, 201, JSONObject().put("status", "created"))
                    }
                }
            }
            "GET /auth/confirm" -> {
                val email = confirmTokens.remove(query(ex)["token"])
                if (email == null) reply(ex, 404, "unknown link") else { confirm(email); reply(ex, 200, JSONObject().put("status", "confirmed")) }
            }
            "POST /auth/login" -> {
                val email = body.optString("email").trim().lowercase()
                val account = accounts[email]
                when {
                    email.isBlank() || body.optString("password").isEmpty() -> reply(ex, 400, "email and password required")
                    (failures[email] ?: 0) >= MAX_FAILURES -> reply(ex, 429, "too many attempts")
                    account == null || account.password != body.optString("password") -> {
                        failures.merge(email, 1, SUM)
                        reply(ex, 401, "wrong email or password")
                    }
                    !account.confirmed -> reply(ex, 403, "email not confirmed")
                    else -> {
                        failures.remove(email)
                        val refreshToken = UUID.randomUUID().toString()
                        refresh[refreshToken] = email
                        reply(ex, 200, JSONObject().put("access_token", newAccess(email)).put("refresh_token", refreshToken))
                    }
                }
            }
            "POST /auth/refresh" -> {
                val email = refresh[body.optString("refresh_token")]
                if (email == null) reply(ex, 401, "invalid refresh token") else reply(ex, 200, JSONObject().put("access_token", newAccess(email)))
            }
            "POST /auth/forgot" -> {
                val email = body.optString("email").trim().lowercase()
                when {
                    !email.contains('@') -> reply(ex, 400, "invalid email")
                    (failures.merge("forgot:$email", 1, SUM) ?: 0) > MAX_FAILURES -> reply(ex, 429, "too many attempts")
                    else -> {
                        if (accounts.containsKey(email)) outbox.add(Mail(email, "reset", null))
                        reply(ex, 200, JSONObject().put("status", "sent"))
                    }
                }
            }
            "POST /auth/change-password" -> {
                val account = user?.let { accounts[it] }
                val newPassword = body.optString("new_password")
                when {
                    account == null -> reply(ex, 401, "not signed in")
                    (failures[user] ?: 0) >= MAX_FAILURES -> reply(ex, 429, "too many attempts")
                    account.password != body.optString("current_password") -> {
                        failures.merge(user, 1, SUM)
                        reply(ex, 401, "wrong current password")
                    }
                    newPassword.length < 8 -> reply(ex, 400, "new password too short")
                    else -> { account.password = newPassword; reply(ex, 200, JSONObject().put("status", "changed")) }
                }
            }
            "GET /me" ->
                if (user == null) reply(ex, 401, "not signed in")
                else reply(ex, 200, JSONObject().put("email", user).put("license", JSONObject().put("status", "none")))
            "POST /license/redeem" -> if (user == null) reply(ex, 401, "not signed in") else reply(ex, 404, "key not found")
            "POST /license/devices" -> if (user == null) reply(ex, 401, "not signed in") else reply(ex, 403, "no active licence")
            "GET /price" -> reply(ex, 200, JSONObject().put("price_rub", priceRub).put("price_usd", priceUsd))
            "GET /app/version" -> reply(ex, 200, JSONObject().put("version_code", versionCode).put("version_name", versionName)
                .put("changelog", changelog).put("url", downloadUrl))
            else -> reply(ex, 404, "not found")
        }
    }

    private fun newAccess(email: String) = UUID.randomUUID().toString().also { access[it] = email }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun reply(ex: HttpExchange, code: Int, detail: String) = reply(ex, code, JSONObject().put("detail", detail))

    private fun reply(ex: HttpExchange, code: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        const val MAX_FAILURES = 5
        private val SUM = java.util.function.BiFunction<Int, Int, Int> { a, b -> a + b }

        /** Runs the stand-in on the port given (default 8787) until the process is stopped. */
        @JvmStatic fun main(args: Array<String>) {
            val server = AccountServer()
            val port = server.start(args.firstOrNull()?.toInt() ?: 8787)
            println("account server stand-in on http://127.0.0.1:$port (app: -Ddashcam.api.url=http://127.0.0.1:$port)")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        }
    }
}
