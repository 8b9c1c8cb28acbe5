/*
 * Builds a crash report package in one suspend call and returns the archive name. The crash video
 * interval is fetched first because every later step reads it: the video goes to the gallery,
 * plate frames are searched in it and stored, then a thumbnail and optional nearby clips are
 * downloaded, a PDF is written, and everything is zipped and shared. Optional steps sit in
 * runCatching and yield null or empty, while errors from mandatory steps propagate after the
 * finally block has cleaned up.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.math.abs
import kotlinx.coroutines.withTimeout

/**
 * Сборка пакета ДТП: вырезка интервала видео → номера из вырезанного →
 * фото → (опц.) онлайн-кадры → PDF → zip. Возвращает имя готового архива.
 */
internal class CrashReportBuilder(
    private val session: CameraSession,
    private val context: Context,
    private val crash: SourceFile,
    private val delaySeconds: Double,
    private val preDelaySeconds: Double,
    private val postDelaySeconds: Double,
    private val task: DownloadTask,
    private val onlineFrames: Boolean,
    private val exportOptions: ExportOptions?
) {
    suspend fun build(): String {
        session.activity.begin()
        val buildDir = File(context.cacheDir, "crash_" + System.nanoTime()).apply { mkdirs() }
        var downloaded: File? = null
        try {
            val (intervalFile, clipped) = IB0.downloadClip(
                context, session, crash,
                delaySeconds, preDelaySeconds, postDelaySeconds, task
            )
            // Kept in an outer var so the finally block can delete the interval file if a later
            // step throws before the normal delete.
            downloaded = intervalFile
            // Видео — в галерею сразу; сбой сохранения не прерывает сборку.
            val videoName = if (clipped) {
                // A clipped interval gets a name derived from the delay values, while an unclipped
                // one keeps the crash file's own name. The same name is passed to the PDF and used
                // for the zip entry.
                IB0.clipFileName(crash, delaySeconds, preDelaySeconds)
            } else File(crash.path).name
            runCatching { IB0.saveToGallery(context, intervalFile, videoName, false) }
            val videoFile = intervalFile

            // Кадры номеров — из вырезанного интервала, не дольше 150 с.
            val frames: List<FrameResult> = runCatching {
                // 150_000 ms is 150 s. On timeout, withTimeout throws, runCatching catches it and
                // frames becomes empty, so the report is built without plates.
                withTimeout(150_000) {
                    awaitPlates(context, intervalFile)
                }
            }.getOrNull().orEmpty()

            // For a clipped interval, the delay is added to the clip start: a start of 1_000_000
            // ms and a delay of 2.5 s give 1_002_500. Each plate time adds the frame offset, so an
            // offset of 800 gives 1_003_300.
            val incidentMs = ReportClock.clipStartMs(crash) +
                if (clipped) (delaySeconds * 1000).toLong() else 0L
            PlateStore.savePlates(context, frames.map { frame ->
                Plate(
                    plate = frame.plate.text,
                    display = frame.plate.display,
                    source = File(crash.path).name,
                    uri = null,
                    at = incidentMs + frame.offsetMs,
                    offset = frame.offsetMs,
                    hits = frame.score,
                    crop = PlateStore.savePlateImage(context, frame.image, frame.plate.text)
                )
            })

            // photo is null when the download fails or the bytes do not decode, and the PDF is
            // written with that null.
            val photo = runCatching {
                ReportExporter.downloadBytes(session, CameraAddress.httpBase() + ReportUrls.pathOf(crash.thumbnail))
            }.getOrNull()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            val incidentAt: Long? = runCatching {
                // Null when createdAt does not parse. That disables online frames, and the archive
                // name falls back to the current time. The moment is the middle of the chosen clip
                // (the sheet centres it there), added even when the video was not clipped.
                ReportExporter.timestampFormat.parse(crash.createdAt)!!.time + ((delaySeconds + preDelaySeconds) * 500).toLong()
            }.getOrNull()
            val online = mutableListOf<Pair<String, ByteArray>>()
            if (onlineFrames && incidentAt != null) {
                // Онлайн-кадры не обязательны: сбой или отмена здесь не мешают собрать отчёт.
                runCatching {
                    val near = session.withClient { client -> client.listFiles() }.filter { clip ->
                        runCatching {
                            // Keeps clips whose createdAt lies within 600_000 ms (ten minutes) on
                            // either side of the incident. A clip whose date does not parse is
                            // dropped instead of failing the filter.
                            abs(ReportExporter.timestampFormat.parse(clip.createdAt)!!.time - incidentAt) <= 600_000L
                        }.getOrDefault(false)
                    }
                    // At most 12 nearby clips are fetched, in listFiles order. A failed download
                    // is skipped and the loop goes on, and the cancel flag is checked before each
                    // download.
                    for (nearby in near.take(12)) {
                        if (task.cancelled) throw UserCancelException()
                        runCatching {
                            online.add(
                                File(nearby.path).name to
                                    ReportExporter.downloadBytes(session, nearby.downloadUrl())
                            )
                        }
                    }
                }
            }

            val pdf = File(buildDir, stringResource("Сводка_ДТП") + ".pdf")
            ReportExporter.writeReportPdf(
                pdf, crash, videoName, incidentAt, delaySeconds, preDelaySeconds,
                clipped, exportOptions, photo, online, frames
            )

            // Formatted in the device's default time zone. Two incidents in the same minute give
            // the same archiveName, and FileOutputStream replaces the earlier archive.
            val archiveName = (incidentAt ?: System.currentTimeMillis()).let {
                SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.US).format(Date(it))
            }
            val outDir = File(context.cacheDir, "shared").apply { mkdirs() }
            val archive = File(outDir, stringResource("ДТП_%1\$s", archiveName) + ".zip")
            // use closes the stream, so the zip is complete before its length is logged and it is
            // shared. Downloaded clips go under photo/ and plate crops under plates/.
            ZipOutputStream(FileOutputStream(archive)).use { zip ->
                zip.putNextEntry(ZipEntry(pdf.name)); pdf.inputStream().use { it.copyTo(zip, 8192) }; zip.closeEntry()
                zip.putNextEntry(ZipEntry(videoName)); videoFile.inputStream().use { it.copyTo(zip, 8192) }; zip.closeEntry()
                for ((name, data) in online) {
                    zip.putNextEntry(ZipEntry("photo/$name"))
                    zip.write(data)
                    zip.closeEntry()
                }
                for (frame in frames) {
                    val image = frame.image ?: continue
                    // Spaces in the display text become underscores, so "A 1" gives
                    // plates/A_1.jpg.
                    zip.putNextEntry(ZipEntry("plates/${frame.plate.display.replace(' ', '_')}.jpg"))
                    image.compress(Bitmap.CompressFormat.JPEG, 92, zip)
                    zip.closeEntry()
                }
            }
            videoFile.delete()
            frames.forEach { it.image?.recycle() }
            Logger2.log(
                "crash",
                "пакет ${archive.name}: ${archive.length() / 1024} КБ, фото ${online.size}, место ${exportOptions != null}"
            )
            ReportExporter.shareArchive(context, archive)
            return archive.name
        } finally {
            downloaded?.delete()
            buildDir.deleteRecursively()
            session.activity.end()
        }
    }
}
