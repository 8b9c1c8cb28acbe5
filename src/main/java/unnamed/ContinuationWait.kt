/*
 * Suspending extension whose only action is calling wakeCamera on the receiving CameraDownloader.
 */
package unnamed

suspend fun CameraDownloader.connectWait() {
    wakeCamera()
}
