/*
 * Each wrapper forwards to one suspend member of its receiver.
 */
package unnamed

internal suspend fun LicenseManager.logOutAction() { logOut() }

internal suspend fun DataStoreUpdateCoroutine.invokeAction() = invoke()

internal suspend fun CameraDownloader.awaitSessionAction() = awaitSession()
