package unnamed

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import com.nimbusds.jose.crypto.ECDSAVerifier
import com.nimbusds.jwt.SignedJWT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.interfaces.ECPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Date

/**
 * LicenseManager управляет входом в аккаунт и проверкой лицензии.
 * Проще говоря:
 * - Он отвечает за вход и регистрацию (email и пароль).
 * - Он проверяет, есть ли у пользователя активная подписка.
 * - Он сохраняет токены доступа в хранилище приложения.
 *
 * Токен лицензии проверяется по цифровой подписи (JWT, ECDSA), а сама сборка — по подписи APK.
 */
class LicenseManager(
    application: Application,
    val api: Api,
    private val appRepository: AppRepository
) {
    // Текущее состояние лицензии.
    val licenseState = MutableStateFlow(LicenseState())
    
    // Поток (поток данных), чтобы весь интерфейс подписывался на изменения статуса подписки.
    val stateSnapshot = licenseState

    // Токен доступа. Это как временный пропуск в системе.
    var authToken: String? = null
        private set

    // Уникальный ID телефона, чтобы привязать подписку именно к этому устройству.
    private val deviceId = DeviceIdCache.value ?: computeDeviceId(application).also { DeviceIdCache.value = it }

    // Открытый ключ, которым проверяется подпись токена лицензии.
    // Если ключ не удалось разобрать, он остаётся пустым.
    private val publicKey = JsonLiteral().apply {
        delegate = runCatching {
            val hex = "c1588a21cb29e346e502a82eb78eaf3a31489a31c439f356ea46e278eb91ec7c7de2fb0daea9997aa5adc213c427d34b5ef2e84ee4c6d336d5f2985e8754884a01984a6194e93c06a5c2686ef74e7d68639a480cfe814567aabd12039437037515820c93a69b11f49aa2579cc5235d882b99018ecbf36e85e3ce47eabd474d9853ca18b761"
            // Any failure while building the key leaves the delegate null, and then verifyToken
            // always returns false.
            val keyBytes = ByteArray(133) { i ->
                hex.substring(i * 2, i * 2 + 2).toInt(16).toByte()
            }
            val pem = Super_caesar2.decode(keyBytes)
            val stripped = pem
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            // The PEM header and footer and all whitespace are stripped first, because the basic
            // Base64 decoder rejects line breaks.
            val cleaned = stripped.replace(Regex("\\s"), "")
            val decoded = Base64.getDecoder().decode(cleaned)
            val spec = X509EncodedKeySpec(decoded)
            // A key that is not EC fails this cast and ends up null.
            KeyFactory.getInstance("EC").generatePublic(spec) as ECPublicKey
        }.getOrNull()
    }

    // Проверяем, не изменил ли пользователь официальное приложение
    // (подпись APK должна совпадать с ожидаемой).
    private val signatureValid: Boolean = SignatureCache.value ?: checkSignature(application).also { SignatureCache.value = it }

    // Сообщение, которое выскочит, если пользователь скачал "пиратскую" версию.
    val unofficialBuildMessage: String = "Установлена неофициальная сборка приложения — скачайте приложение с downloads.example".decodeLazy()

    /**
     * Функция, которая запускается при старте.
     * Она проверяет, был ли пользователь уже авторизован и не истекла ли у него подписка.
     */
    suspend fun refreshLicense() {
        val token = appRepository.getAccessToken()
        authToken = token
        if (token == null) {
            licenseState.value = LicenseState(needsLogin = false)
            return
        }
        // Если токен есть, сначала показываем результат офлайн-проверки токена лицензии,
        // а потом уже идем на сервер проверять лицензию.
        val activeOffline = verifyToken()
        val saved = appRepository.getEmail()
        val error = if (signatureValid) null else unofficialBuildMessage
        licenseState.value = LicenseState(
            needsLogin = false, ready = true,
            active = activeOffline,
            email = saved, errorMessage = error
        )
        // The offline result is published first, so the screen has a state while the network call
        // runs. fetchLicense then replaces it.
        fetchLicense(email = null, retried = false)
    }

    /**
     * Публикует состояние по офлайн-проверке сохранённого токена лицензии
     * и помечает, что требуется обновление. Прежнее сообщение об ошибке сохраняется.
     */
    private suspend fun publishLicense() {
        val tokenOk = verifyToken()
        val saved = appRepository.getEmail()
        // The earlier error message is kept unless the build signature failed.
        val error = if (signatureValid) licenseState.value.errorMessage else unofficialBuildMessage
        licenseState.value = LicenseState(
            needsLogin = false, ready = true,
            active = tokenOk, updateRequired = true,
            email = saved, errorMessage = error
        )
    }

    /**
     * ВХОД В ПРИЛОЖЕНИЕ:
     * 1. Отправляем email и пароль на сервер.
     * 2. Если всё верно, получаем два токена: основной (доступ) и обновительный (обновление).
     * 3. Сразу проверяем статус подписки.
     */
    @Throws(JSONException::class)
    suspend fun logIn(email: String, password: String) {
        val normalized = email.trim()
        val tokens = api.login(normalized, password)
        authToken = tokens.accessToken
        
        // Сохраняем токены в хранилище приложения.
        appRepository.application.dataStore.edit {
            it[appRepository.accessTokenKey] = tokens.accessToken
        }
        val refreshToken = tokens.refreshToken
        // If the server sends no refresh token, any refresh token stored earlier stays in place.
        if (refreshToken != null) {
            appRepository.application.dataStore.edit {
                it[appRepository.refreshTokenKey] = refreshToken
            }
        }
        
        appRepository.application.dataStore.edit {
            it[appRepository.emailKey] = email.trim()
        }
        // The typed email is passed so it is stored instead of the one from the server reply.
        fetchLicense(email = email.trim(), retried = false)
    }

    /**
     * ВЫХОД:
     * Удаляем сохраненные данные и сбрасываем статус лицензии.
     */
    suspend fun logOut() {
        // This clears every key in this DataStore, not only the auth keys.
        appRepository.application.dataStore.edit {
            it.clear()
        }
        authToken = null
        licenseState.value = LicenseState(needsLogin = false)
    }

    /**
     * Это быстрая проверка подписи лицензии. Мы проверяем, что токен лицензии подписан ключом сервера,
     * не истёк и выдан для этого устройства.
     */
    suspend fun verifyToken(): Boolean {
        // A build whose APK signature did not match never passes the offline check, whatever token
        // is stored.
        if (!signatureValid) return false
        val token = appRepository.getLicenseToken()
        val key = publicKey.delegate as ECPublicKey?
        if (token.isNullOrBlank() || key == null) return false
        return try {
            val jwt = SignedJWT.parse(token)
            if (!jwt.verify(ECDSAVerifier(key))) return false
            val claims = jwt.jwtClaimsSet
            val expiresAt = claims.expirationTime
            // A token without an expiry claim is accepted. Expiry is judged against the device
            // clock.
            if (expiresAt != null && expiresAt.before(Date())) return false
            val status = claims.getStringClaim("status")
            val deviceClaim = claims.getStringClaim("dev")
            // A missing device claim is accepted. If present, it must equal this device's id.
            if (deviceClaim != null && deviceClaim != deviceId) return false
            // A missing status claim counts as active.
            status == null || status == "active"
        } catch (e: Exception) {
            // Parse errors, signature errors and wrongly typed claims all count as inactive.
            false
        }
    }

    /**
     * Активация купленного ключа.
     */
    suspend fun redeemKey(key: String) {
        // Throws IllegalStateException when not logged in.
        val token = authToken
            ?: throw IllegalStateException("not logged in")
        val body = JSONObject().put("key", key.trim())
        // The network call runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            api.post("/license/redeem", body, token)
        }
        fetchLicense(email = null, retried = false)
    }

    private fun extractErrorDetail(body: String): String {
        val fromServer = runCatching {
            JSONObject(body).optString("detail")
        }.getOrNull()
        // Falls back when the body is not JSON or has an empty detail.
        return if (!fromServer.isNullOrBlank()) {
            fromServer
        } else {
            "Лицензия недоступна на этом устройстве".decodeLazy()
        }
    }

    /**
     * ГЛАВНЫЙ ЭТАП ПРОВЕРКИ:
     * Спрашиваем сервер, активна ли подписка, и при активной лицензии регистрируем устройство.
     */
    private suspend fun fetchLicense(email: String? = null, retried: Boolean = false) {
        val token = authToken ?: return
        try {
            val result = withContext(Dispatchers.IO) {
                // A reply that is not a JSON object fails this cast and is handled by the generic
                // catch below.
                api.get("/me", token, emptyMap<String, String>())
            } as JSONObject
            var isActive: Boolean
            var error: String? = null
            val licenseObj = result.optJSONObject("license")
            // Only an "active" license registers the device. The returned token replaces the
            // stored license token.
            if (licenseObj != null && licenseObj.optString("status") == "active") {
                try {
                    // The name is trimmed and capped at 128 characters.
                    val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}".trim().take(128)
                    val licenseToken = api.registerDevice(token, deviceId, deviceName)
                    appRepository.application.dataStore.edit {
                        it[appRepository.licenseTokenKey] = licenseToken
                    }
                    isActive = true
                } catch (e: ApiException) {
                    // On 403 or 426 the stored license token is dropped and the server's detail is
                    // shown. Other failures fall back to the offline check of the token stored
                    // earlier.
                    if (e.code == 403 || e.code == 426) {
                        appRepository.application.dataStore.edit {
                            it.remove(appRepository.licenseTokenKey)
                        }
                        isActive = false
                        error = extractErrorDetail(e.body)
                    } else {
                        isActive = verifyToken()
                    }
                } catch (e: Exception) {
                    isActive = verifyToken()
                }
            } else if (result.has("license")) {
                appRepository.application.dataStore.edit {
                    it.remove(appRepository.licenseTokenKey)
                }
                isActive = false
            } else {
                // A reply with no license field keeps whatever the stored token allows.
                isActive = verifyToken()
                Logger2.instance.log("lic", "ответ /me без поля license — оставляю офлайн-доступ")
            }
            
            // This overrides every server outcome above.
            if (!signatureValid) {
                error = unofficialBuildMessage
                isActive = false
            }
            
            // Если email не передан, пробуем взять его из ответа сервера
            val resolvedEmail = email ?: result.optString("email")
            appRepository.application.dataStore.edit {
                it[appRepository.emailKey] = resolvedEmail
            }
            licenseState.value = LicenseState(
                needsLogin = false, ready = true,
                active = isActive, updateRequired = false,
                email = resolvedEmail, errorMessage = error
            )
        } catch (e: ApiException) {
            when (e.code) {
                401 -> {
                    // Only one refresh-and-retry is made. The retried flag stops a loop, and a
                    // second 401 clears all stored data.
                    if (!retried && restoreSession()) {
                        fetchLicense(email, retried = true)
                    } else {
                        appRepository.application.dataStore.edit {
                            it.clear()
                        }
                        authToken = null
                        licenseState.value = LicenseState(needsLogin = false)
                    }
                }
                else -> {
                    // Other server errors keep the offline result and set updateRequired.
                    publishLicense()
                }
            }
        } catch (e: Exception) {
            publishLicense()
        }
    }

    @Throws(JSONException::class)
    suspend fun register(email: String, password: String): Any? {
        val normalized = email.trim()
        val body = JSONObject().put("email", normalized).put("password", password)
        return withContext(Dispatchers.IO) {
            api.post("/auth/register", body, null)
        }
    }

    // Получает новый токен доступа по сохранённому токену обновления.
    suspend fun restoreSession(): Boolean {
        // Returns false without a stored refresh token. On any failure the stored access token is
        // left unchanged.
        val refreshToken = appRepository.getRefreshToken() ?: return false
        return try {
            val token = api.refreshAccessToken(refreshToken)
            authToken = token
            appRepository.application.dataStore.edit {
                it[appRepository.accessTokenKey] = token
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        // Функция проверки подлинности приложения.
        // Она берет хеш сертификата подписи установленной программы и сравнивает с ожидаемым значением.
        private fun checkSignature(application: Application): Boolean {
            return try {
                val pm: PackageManager = application.packageManager
                val signatures: List<Signature> = if (Build.VERSION.SDK_INT >= 28) {
                    // Для новых телефонов (Android 9+) проверяем расширенные сертификаты
                    val info = pm.getPackageInfo(
                        application.packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                    val signingInfo = info.signingInfo
                    if (signingInfo == null) {
                        emptyList()
                    } else {
                        // With one signer the whole certificate history is checked, so an older
                        // certificate from a rotated key still matches.
                        val sigs = if (signingInfo.hasMultipleSigners()) {
                            signingInfo.apkContentsSigners
                        } else {
                            signingInfo.signingCertificateHistory
                        }
                        if (sigs != null) {
                            sigs.toList()
                        } else {
                            emptyList()
                        }
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val info = pm.getPackageInfo(
                        application.packageName,
                        PackageManager.GET_SIGNATURES
                    )
                    if (info.signatures != null) {
                        info.signatures!!.toList()
                    } else {
                        emptyList()
                    }
                }
                // This passes if any certificate's SHA-256 matches. An empty list always fails.
                signatures.any { sig ->
                    val digest = MessageDigest.getInstance("SHA-256")
                        .digest(sig.toByteArray())
                    digest.joinToString(
                        separator = "",
                        transform = ArgFunction(0) as (Byte) -> CharSequence
                    ) == Super_caesar2.signatureHash.value
                }
            } catch (e: Throwable) {
                // Any failure, including errors, counts as an unofficial build.
                false
            }
        }

        /**
         * Генерируем идентификатор телефона:
         * SHA-256 от android_id и имени пакета, первые 16 байт.
         */
        private fun computeDeviceId(application: Application): String {
            // Devices with no android_id all share the same "unknown" input and so the same id.
            val androidId = Settings.Secure.getString(application.contentResolver, "android_id") ?: "unknown"
            val salt = application.packageName
            // Salting with the package name gives the same phone a different id in each package.
            val raw = "$androidId:$salt"
            val digestBytes = MessageDigest.getInstance("SHA-256").digest(raw.toByteArray(Charsets.UTF_8))
            // SHA-256 yields 32 bytes, and only the first 16 are kept.
            val truncatedBytes = if (16 < digestBytes.size) {
                digestBytes.take(16)
            } else {
                digestBytes.toList()
            }
            return truncatedBytes.joinToString(separator = "", transform = ArgFunction(4) as (Byte) -> CharSequence)
        }
    }
}
