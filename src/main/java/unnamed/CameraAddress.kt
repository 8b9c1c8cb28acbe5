package unnamed

import java.security.SecureRandom

/**
 * Where the dashcam is: system property `dashcam.address` = "host" or "host:httpPort"
 * (default the camera's own 192.168.42.1, HTTP on 80); commands go to port 7878 of the host.
 * The AES key of the command link comes from `dashcam.key` (16 characters); the code names no key,
 * so when it is unset one random key is made for this process and stored there for a stand-in.
 */
object CameraAddress {
    @JvmStatic fun host(): String = setting().substringBefore(':')

    @JvmStatic fun httpPort(): Int = setting().substringAfter(':', "80").toInt()

    @JvmStatic fun httpBase(): String = "http://" + host() + (if (httpPort() == 80) "" else ":" + httpPort())

    @JvmStatic @Synchronized fun aesKey(): ByteArray {
        val key = System.getProperty("dashcam.key") ?: ByteArray(8).also { SecureRandom().nextBytes(it) }
            .joinToString("") { "%02x".format(it) }.also { System.setProperty("dashcam.key", it) }
        return key.toByteArray(kotlin.text.Charsets.UTF_8)
    }

    private fun setting(): String = System.getProperty("dashcam.address")?.takeIf { it.isNotBlank() } ?: "192.168.42.1"
}
