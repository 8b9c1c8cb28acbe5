/*
 * Builds and shares an accident report package. It can fetch raw bytes over HTTP, draw a one-page
 * PDF summary and offer a zip archive through the system share chooser. The PDF lists the capture
 * time, the source recording and clip range, the phone's location with a map link, nearby photos,
 * recognized plates and an optional preview frame. buildReport moves the work onto the IO
 * dispatcher and hands it to CrashReportBuilder. The single timestampFormat is used both for the
 * generation stamp and for the capture time line.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ReportExporter {
    /**
     * Uses a fixed pattern with Locale.US, so digits and separators do not change with the device
     * locale.
     */
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * Runs the request synchronously on the downloader's client and blocks the caller until the
     * whole body is read. use closes the response on both the return and the throw path. An
     * unsuccessful response becomes an IOException carrying the HTTP code.
     */
    @Throws(java.io.IOException::class)
    fun downloadBytes(downloader: CameraDownloader, url: String): ByteArray {
        val requestBuilder = UrlRequestBuilder(6)
        requestBuilder.url(url)
        val downloadUrl = downloader.client.value.newCall(requestBuilder.build()).execute().use { response ->
            if (!response.isSuccessful()) {
                throw java.io.IOException("HTTP ${response.code}")
            }
            response.body!!.bytes()
        }
        return downloadUrl
    }

    /**
     * Exposes the archive through a FileProvider whose authority is the package name plus
     * ".fileprovider", so that provider must be declared with a path covering the file. The
     * subject is the file name without its last extension, so "pack.v2.zip" becomes "pack.v2". The
     * read-permission flag lets the receiving app open the content URI.
     */
    fun shareArchive(context: Context, archive: File) {
        val uri = androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", archive)
        val sendIntent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
            type = "application/zip"
            putExtra(android.content.Intent.EXTRA_STREAM, uri)
            putExtra(
                android.content.Intent.EXTRA_SUBJECT,
                archive.name.substringBeforeLast('.')
            )
            addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Any failure from startActivity is swallowed, for example when no activity can handle the
        // chooser. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        runCatching {
            context.startActivity(
                android.content.Intent.createChooser(sendIntent, Localizer.text("Отправить пакет для ДТП"))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Draws onto a single 595×842-point page with a 40-point left margin and writes it to out.
     * Each section reads only its own arguments, and optional sections are skipped when their
     * input is null or empty.
     */
    @Throws(java.io.IOException::class)
    fun writeReportPdf(
        out: File,
        video: SourceFile,
        includedKind: String,
        captureEpochMs: Long?,
        clipStartS: Double,
        clipEndS: Double,
        isClip: Boolean,
        location: ExportOptions?,
        mapPreview: Bitmap?,
        photoEvents: List<Pair<String, ByteArray>>,
        plates: List<FrameResult>
    ) {
        val pdf = android.graphics.pdf.PdfDocument()
        val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(595, 842, 1).create()
        val page = pdf.startPage(pageInfo)
        val canvas = page.canvas

        val title = android.graphics.Paint().apply {
            color = android.graphics.Color.BLACK
            textSize = 20f
            typeface = android.graphics.Typeface.DEFAULT_BOLD
            isAntiAlias = true
        }
        val body = android.graphics.Paint().apply {
            color = android.graphics.Color.rgb(90, 98, 110)
            textSize = 10.5f
            isAntiAlias = true
        }
        val value = android.graphics.Paint().apply {
            color = android.graphics.Color.BLACK
            textSize = 12f
            isAntiAlias = true
        }

        // Baseline cursor that every later drawing step reads and advances, so the order of the
        // calls below is the order on the page.
        var y = 56f
        canvas.drawText(Localizer.text("Материалы по ДТП — видеорегистратор"), 40f, y, title)
        y += 26f
        canvas.drawText(
            Localizer.text("Сформировано приложением Sample Recorder: %1\$s", timestampFormat.format(Date())),
            40f, y, body
        )
        y += 28f

        // Label line, then the text wrapped every 80 characters
        fun drawWrappedLine(label: String, text: String) {
            canvas.drawText(label, 40f, y, body)
            y += 15f
            text.chunked(80).forEach { line ->
                canvas.drawText(line, 40f, y, value)
                y += 15f
            }
            y += 6f
        }

        // A known capture time wins; otherwise the recording's own date text is shown.
        val dateString = captureEpochMs?.let { timestampFormat.format(Date(it)) }
            ?: video.dateText
        drawWrappedLine(Localizer.text("Дата и время момента (по часам регистратора)"), dateString)

        // A "[G]" or "[A]" marker in the path adds the event suffix after the file name.
        val isImpact = video.path.contains("[G]") || video.path.contains("[A]")
        val events = if (isImpact) Localizer.text(" (событие — сохранено датчиком удара)") else ""
        drawWrappedLine(Localizer.text("Исходная запись"), "${File(video.path).name}$events")

        val clipLabel = if (isClip) {
            // The clip bounds are truncated to whole seconds, so 12.7–30.2 prints as 12–30.
            Localizer.text(" — отрезок %1\$s–%2\$s с", clipStartS.toInt(), clipEndS.toInt())
        } else {
            Localizer.text(" — ролик целиком")
        }
        drawWrappedLine(Localizer.text("Видео в пакете"), "$includedKind$clipLabel")

        location?.let { loc ->
            drawWrappedLine(
                Localizer.text("Место (по данным телефона на момент создания пакета)"),
                "%.6f, %.6f  (±%d м)".format(Locale.US, loc.latitude, loc.longitude, loc.accuracy.toInt())
            )
            drawWrappedLine(
                Localizer.text("На карте"),
                "https://yandex.ru/maps/?pt=%.6f,%.6f&z=17&l=map".format(Locale.US, loc.longitude, loc.latitude)
            )
        }

        drawWrappedLine(
            Localizer.text("Что видно на видео"),
            Localizer.text(
                "Время, скорость и сигналы автомобиля (повороты, тормоз, фары) " +
                        "впечатаны в запись регистратором."
            )
        )

        if (photoEvents.isNotEmpty()) {
            drawWrappedLine(
                Localizer.text("Фото регистратора рядом по времени"),
                Localizer.text("%1\$s шт. — в папке photo архива", photoEvents.size)
            )
        }
        if (plates.isNotEmpty()) {
            drawWrappedLine(
                Localizer.text("Номера машин в кадре (распознано автоматически, проверьте по видео)"),
                plates.map { it.plate.text }.joinToString(", ")
            )
            // Only the first six plates that have an image are drawn, each 44 points tall with its
            // width kept in proportion. A 200×100 bitmap becomes 88 points wide. A new row starts
            // 50 points lower when the next image would pass x = 555, the right margin.
            val plateBitmaps = plates.mapNotNull { it.image }.take(6)
            var x = 40f
            plateBitmaps.forEach { bmp ->
                val w = 44f * bmp.width / bmp.height
                if (x + w > 555f) {
                    y += 50f
                    x = 40f
                }
                canvas.drawBitmap(
                    bmp,
                    null,
                    RectF(x, y, x + w, y + 44f),
                    null
                )
                x += w + 8f
            }
            // Leaves room below the top of the last row of plate images.
            y += 58f
        }

        mapPreview?.let { map ->
            y += 4f
            // Width is the full content width (595 minus two 40-point margins). Height keeps the
            // aspect ratio, so a 1030×580 frame is drawn 290 points tall.
            val displayWidth = 515f
            val displayHeight = displayWidth * map.height / map.width
            canvas.drawBitmap(
                map,
                null,
                RectF(40f, y, 40f + displayWidth, y + displayHeight),
                null
            )
            y += displayHeight + 8f
            canvas.drawText(Localizer.text("Кадр из записи (превью регистратора)"), 40f, y, body)
        }

        // The page must be finished before writeTo. finally closes the document even if writing
        // the file throws.
        pdf.finishPage(page)
        try {
            out.outputStream().use(pdf::writeTo)
        } finally {
            pdf.close()
        }
    }

    suspend fun buildReport(
        context: Context,
        app: CameraDownloader,
        video: SourceFile,
        clipStartS: Double,
        clipEndS: Double,
        playbackPositionS: Double,
        isTrimmed: Boolean,
        location: ExportOptions?,
        progress: DownloadTask
    ) = withContext(Dispatchers.IO) {
        // The arguments are passed in a different order from this function's parameters: progress
        // comes before isTrimmed.
        CrashReportBuilder(app, context, video, clipStartS, clipEndS, playbackPositionS, progress, isTrimmed, location).build()
    }
}
