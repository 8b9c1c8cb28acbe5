/*
 * Scans a video for plates under a shared mutex, showing the file name as status while it works.
 * Each found frame becomes a stored plate with an absolute detection time and a saved image.
 * Results are logged, and saved only when some were found.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

suspend fun PlateScanCoroutine(file: SourceFile, context: Context, uri: Uri, durationSec: Double) = mutex.withLock {
    statusFlow.value = File(file.path).name
    val t0 = System.currentTimeMillis()
    try {
        val found = PlateDetector.scanVideoFrames(context, uri, 600L) { }
        // Base equals the file's base time plus durationSec in milliseconds, e.g. 2.5 adds 2500.
        val base = baseTime(file) + (durationSec * 1000).toLong()

        val plates = found.map { frame ->
            val candidate = frame.plate
            val frameBitmap = frame.image
            val rid = File(file.path).name
            val sourceUri = uri.toString()
            val ptsUs = frame.offsetMs
            val detectedAt = base + ptsUs
            val image = PlateStore.savePlateImage(context, frameBitmap, candidate.text)
            // Recycles each frame bitmap once its image is saved and the plate is built.
            Plate(candidate.text, candidate.display, rid, sourceUri, detectedAt, ptsUs, frame.score, image).also { frameBitmap?.recycle() }
        }
        PlateStore.savePlates(context, plates)
        val dt = (System.currentTimeMillis() - t0) / 1000
        AppLog.log("plates", "${file.path}: номеров ${plates.size} за $dt с: ${plates.joinToString { "${it.display} (${it.at})" }}")
        if (plates.isNotEmpty()) saveResults(context, file, plates)
        Unit
    } catch (e: Exception) {
        // Rethrows cancellation so it propagates; other errors are only logged.
        if (e is CancellationException) throw e
        AppLog.log("plates", "${file.path}: ошибка анализа ${e.javaClass.simpleName} ${e.message}")
    } finally {
        // Clears the status after success, failure or cancellation.
        statusFlow.value = null
    }
}
