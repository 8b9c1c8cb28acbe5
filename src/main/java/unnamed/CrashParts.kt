package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.text.ParsePosition

/** A plate found in the accident clip: [offsetMs] into the clip, [score] its sightings, [image] its crop. */
class FrameResult(val plate: PlateText, val offsetMs: Long, val score: Int, val image: Bitmap?) {
    /** ArgFunction kind 3 ("<plate> — на N с") reads these names. */
    @JvmField val frame = plate
    @JvmField val durationMs = offsetMs

    class PlateText(val text: String, val display: String) {
        @JvmField val name = text
    }
}

/** Plates in [file], one per plate (PlateDetector.scanVideoFrames, a frame every 600 ms). */
suspend fun awaitPlates(context: Context, file: File): List<FrameResult> =
    PlateDetector.scanVideoFrames(context, android.net.Uri.fromFile(file), 600L)

object ReportClock {
    /** Start of the recording by the camera's clock (its createdAt), 0 when that does not parse. */
    fun clipStartMs(file: SourceFile): Long =
        ReportExporter.timestampFormat.parse(file.createdAt, ParsePosition(0))?.time ?: 0L
}

object ReportUrls {
    /** URL path of a camera file, each segment percent-encoded. */
    fun pathOf(path: String): String = path.encodePath()
}
