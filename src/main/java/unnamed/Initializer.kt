/*
 * Connects the given downloader when run.
 */
package unnamed

class Initializer(private val worker: CameraDownloader) {
    suspend fun run() {
        worker.connect()
    }
}
