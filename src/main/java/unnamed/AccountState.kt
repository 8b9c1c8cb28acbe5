package unnamed

/** What the screens show about the account and the licence (LicenseManager.licenseState). */
data class LicenseState(
    @JvmField val needsLogin: Boolean = false,
    @JvmField val ready: Boolean = false,
    @JvmField val active: Boolean = false,
    @JvmField val updateRequired: Boolean = false,
    @JvmField val email: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val licenseName: String? = null,
)

/** This phone's id, computed once per process. */
object DeviceIdCache {
    @Volatile var value: String? = null
}

/** Result of the build-signature check, computed once per process. */
object SignatureCache {
    @Volatile var value: Boolean? = null
}

/** Holder of the licence server's public key (null when it could not be built). */
class JsonLiteral {
    var delegate: Any? = null
}

/**
 * The decoder of the embedded licence public key and the expected signing-certificate hash. Both are
 * hidden in the original and are not part of this build: each fails, so the offline token check and
 * the build-signature check fail closed (no token is accepted, the build counts as unofficial).
 */
object Super_caesar2 {
    fun decode(bytes: ByteArray): String =
        throw IllegalStateException("the licence key decoder is not part of this build")

    val signatureHash: Lazy<String> =
        lazy { throw IllegalStateException("the expected signing certificate is not part of this build") }
}
