package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

/** What a queued job does: save to the gallery, share, save a cut segment, build the accident package. */
enum class ExportType { DEFAULT, SHARE, SEGMENT, REPORT }

/** Phone location for the accident package. */
class ExportOptions(@JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val accuracy: Float)

/** A queued export; for SEGMENT and REPORT [startSec]/[endSec] are the clip's start and end and [durationSec] the video length, in seconds. */
class QueueItem(
    @JvmField val id: Long, @JvmField val file: SourceFile, @JvmField val type: ExportType,
    @JvmField val startSec: Double, @JvmField val endSec: Double, @JvmField val durationSec: Double,
    @JvmField val isRound: Boolean, @JvmField val options: ExportOptions?,
) {
    fun displayName(): String =
        if (type == ExportType.SEGMENT) IB0.clipFileName(file, startSec, endSec) else File(file.path).name
}

/** The queue as the screens and the notifications see it; [totalBytes] -1 = not known yet. */
data class ExportState(
    @JvmField val current: QueueItem?,
    @JvmField val receivedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val speedBps: Long,
    @JvmField val queue: List<QueueItem>,
    @JvmField val message: String?,
    @JvmField val success: Boolean,
    @JvmField val lastId: Long,
) {
    fun isBusy(): Boolean = current != null || queue.isNotEmpty()

    /** 0..100, or -1 while the size is unknown. */
    val percent: Int get() = if (totalBytes > 0) (receivedBytes * 100 / totalBytes).toInt().coerceIn(0, 100) else -1

    /** Seconds left at the average speed so far, 0 when unknown. */
    val eta: Long get() = if (speedBps > 0 && totalBytes > receivedBytes) (totalBytes - receivedBytes) / speedBps else 0L
}

/** A job's progress listener: publishes bytes and average speed into ExportQueue.state, at most every 500 ms. */
class ProgressTracker(private val startTime: LongHolder, private val lastSample: LongHolder) : (Long, Long) -> Unit {
    override fun invoke(done: Long, total: Long) {
        val now = System.currentTimeMillis()
        if (now - lastSample.value < 500 && done < total) return
        lastSample.value = now
        val speed = done * 1000 / maxOf(now - startTime.value, 1L)
        ExportQueue.state.value = ExportQueue.state.value.copy(receivedBytes = done, totalBytes = total, speedBps = speed)
    }
}

object EtaFormatter {
    @JvmStatic
    fun format(seconds: Long): String =
        if (seconds < 60) localize("%1\$s с", seconds) else localize("%1\$s мин", (seconds + 30) / 60)
}

object ServiceLauncher {
    fun startForeground(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}

/** The queue's jobs, built from the download/repair/cut/gallery steps in IB0's companion. */
object ExportStrategy {
    private val fetcher = IB0(0)

    /** Downloads (and repairs) the file, saves it to the gallery (then scanned for plates) and returns its size. */
    suspend fun saveToGallery(context: Context, repo: CameraDownloader, file: SourceFile, task: DownloadTask): Result<Long> =
        fetcher.fetchVideo(context, repo, file, task).mapCatching { f ->
            try {
                PlateScans.afterSave(context, file, IB0.saveToGallery(context, f, File(file.path).name, file.isPhoto()), 0.0)
                f.length()
            } finally {
                f.delete()
            }
        }

    /** Downloads the file under its own name and returns a content uri for ACTION_SEND. */
    suspend fun prepareShare(context: Context, repo: CameraDownloader, file: SourceFile, task: DownloadTask): Result<Uri> =
        fetcher.fetchVideo(context, repo, file, task).mapCatching { f ->
            val named = File(f.parentFile, File(file.path).name)
            if (!f.renameTo(named)) f.copyTo(named, overwrite = true).also { f.delete() }
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", named)
        }

    /** Saves the clip [startSec]..[endSec] to the gallery: (size, true) for a cut clip, (size, false) when the whole video was saved. */
    suspend fun saveSegment(
        context: Context, repo: CameraDownloader, file: SourceFile,
        startSec: Double, endSec: Double, durationSec: Double, task: DownloadTask,
    ): Result<Pair<Long, Boolean>> =
        fetcher.fetchClip(context, repo, file, startSec, endSec, durationSec, task).mapCatching { (f, cut) ->
            try {
                val uri = IB0.saveToGallery(context, f, if (cut) IB0.clipFileName(file, startSec, endSec) else File(file.path).name, false)
                PlateScans.afterSave(context, file, uri, if (cut) startSec else 0.0)
                f.length() to cut
            } finally {
                f.delete()
            }
        }
}
