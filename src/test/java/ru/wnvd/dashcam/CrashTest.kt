package ru.wnvd.dashcam

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.wnvd.dashcam.data.DownloadService
import stubs.CameraDashcamServer
import unnamed.ApiHolder
import unnamed.ClickAction
import unnamed.ExportOptions
import unnamed.ExportQueue
import unnamed.ExportType
import unnamed.Mp4Atoms
import unnamed.RecordingScreen
import unnamed.ReportExporter
import unnamed.RuntimeHost
import unnamed.SourceFile
import unnamed.loadPage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.zip.ZipInputStream

/** The accident package: queued as the player's sheet queues it, built against the dashcam stand-in, zipped and shared. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class CrashTest {
    private val folder = File("target/test-crash").apply { deleteRecursively() }
    private val camera = CameraDashcamServer.start(folder)
    private val app = RuntimeEnvironment.getApplication() as App

    @After fun stop() = camera.stop()

    private fun i(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
    private fun box(t: String, vararg p: ByteArray) = p.fold(i(8 + p.sumOf { it.size }) + t.toByteArray(), ByteArray::plus)

    /** A fragmented MP4 of [seconds] one-second fragments (timescale 1000), as the camera records. */
    private fun recording(seconds: Int): ByteArray {
        val hd = i(0, 0, 0, 1000, 0)
        val stbl = listOf("stsd", "stts", "stsc", "stco").map { box(it, i(0, 0)) } + box("stsz", i(0, 0, 0))
        val moov = box("moov", box("mvhd", hd, ByteArray(80)),
            box("trak", box("tkhd", i(7, 0, 0, 1, 0, 0), ByteArray(60)),
                box("mdia", box("mdhd", hd, i(0)), box("hdlr", i(0, 0), "vide".toByteArray(), ByteArray(13)),
                    box("minf", box("stbl", *stbl.toTypedArray())))),
            box("mvex", box("trex", i(0, 1, 1, 0, 0, 0))))
        return (0 until seconds).fold(box("ftyp", "isom".toByteArray()) + moov) { mp4, s ->
            val moof = { off: Int -> box("moof", box("mfhd", i(0, s + 1)), box("traf", box("tfhd", i(0x020000, 1)),
                box("tfdt", i(0, s * 1000)), box("trun", i(0x301, 1, off, 1000, 2000)))) }
            mp4 + moof(moof(0).size + 8) + box("mdat", ByteArray(2000) { s.toByte() })
        }
    }

    private fun put(path: String, bytes: ByteArray, at: Long) =
        File(folder, path).apply { parentFile!!.mkdirs(); writeBytes(bytes); setLastModified(at) }

    private fun jpeg(w: Int, h: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 80, it)
    }.toByteArray()

    @Test
    fun packageHoldsTheSummaryTheClipAndThePhotosNearTheMomentAndIsShared() {
        val start = ReportExporter.timestampFormat.parse("2024-05-01 12:00:00")!!.time
        put("Normal/20240501_120000.MP4", recording(90), start)
        put("Normal/.thumb/20240501_120000.JPG", jpeg(160, 90), start)
        // The moment is 45 s in: 13 photos within ±10 min of it (the 12 newest go in), 3 outside.
        val moment = start + 45_000
        val offsets = (-9..2).map { it * 60 } + listOf(590, -620, 630, -1200)
        val photos = offsets.map { s ->
            val name = ReportExporter.timestampFormat.format(moment + s * 1000L).filter(Char::isDigit).let { "${it.take(8)}_${it.drop(8)}.JPG" }
            put("Photo/$name", jpeg(32, 18), moment + s * 1000L)
            s to "photo/$name"
        }
        val video = runBlocking { app.camera.loadPage(0, "") }.first.single()
        // As the player's sheet confirms it: the ±30 s window around 45 s of a 90 s recording, photos and the phone's location on.
        ExportQueue.enqueue(app, app.camera, video, ExportType.REPORT, 15.0, 75.0, 90.0, true, ExportOptions(55.751244, 37.618423, 12f))
        assertEquals(DownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        repeat(600) { if (ExportQueue.state.value.lastId == 0L) Thread.sleep(100) }
        assertTrue(ExportQueue.state.value.message, ExportQueue.state.value.success)

        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://ru.wnvd.dashcam.fileprovider/shared/Accident_2024-05-01_12-00.zip", uri.toString())
        val entries = LinkedHashMap<String, ByteArray>()
        ZipInputStream(File(app.cacheDir, "shared/" + uri.lastPathSegment).inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes() }
        }
        val expected = photos.filter { it.first in -600..600 }.sortedByDescending { it.first }.take(12).map { it.second }
        assertEquals(listOf("Accident_summary.pdf", "20240501_120000_0m15s-1m15s.mp4") + expected, entries.keys.toList())

        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(entries.getValue("20240501_120000_0m15s-1m15s.mp4")) }
        assertEquals(60.0, Mp4Atoms.readFileInfo(clip).totalDuration, 1.0)
        val pdf = String(entries.getValue("Accident_summary.pdf"), Charsets.ISO_8859_1)
        val texts = ShadowPdfDocument.texts(pdf)
        assertEquals(1, Regex("/Type /Page /").findAll(pdf).count())
        assertEquals("2024-05-01 12:00:45", texts[texts.indexOf("Date and time of the moment (dashcam clock)") + 1])
        assertEquals(listOf("20240501_120000.MP4", "20240501_120000_0m15s-1m15s.mp4 — clip 15–75 s",
            "55.751244, 37.618423  (±12 м)", "12 — in the photo folder of the archive"),
            listOf("Source recording", "Video in the package", "Location (from the phone when the package was created)",
                "Dashcam photos from around that time").map { texts[texts.indexOf(it) + 1] })
        // The camera's thumbnail is the page's picture, captioned below it.
        assertEquals(listOf("/Width 160 /Height 90"), Regex("/Width \\d+ /Height \\d+").findAll(pdf).map { it.value }.toList())
        assertEquals("Frame from the recording (dashcam preview)", texts.last())
    }

    @Test
    fun thePlayersAccidentPackageOpensThePaywallWhileLocked() {
        var paywall = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RuntimeHost { c -> RecordingScreen.showRecordingPlayer(ApiHolder(app.camera), SourceFile("/Normal/A.MP4", "", ""), true,
                object : ClickAction { override fun invoke(): Any? = paywall++ }, object : ClickAction { override fun invoke(): Any? = Unit }, c, 0) }
        }
        val screen = Screen(activity)
        screen.tap("Save")
        screen.tap("Accident package")
        assertEquals(1, paywall)
    }
}

/**
 * Robolectric has no PDF backend (PdfDocument's natives do nothing, so the document counts as closed):
 * this test-only shadow takes each page's text and pictures from a recording canvas and writes them as a plain PDF.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private class PageCanvas(val info: PdfDocument.PageInfo) : Canvas() {
        val ops = StringBuilder()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            ops.append("BT /F1 ${paint.textSize} Tf $x ${info.pageHeight - y} Td <${text.toByteArray().joinToString("") { "%02X".format(it) }}> Tj ET\n")
        }
        override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) {
            images += bitmap
            ops.append("q ${dst.width()} 0 0 ${dst.height()} ${dst.left} ${info.pageHeight - dst.bottom} cm /Im${images.size} Do Q\n")
        }
        val images = ArrayList<Bitmap>()
    }

    private val pages = ArrayList<PageCanvas>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }.newInstance(PageCanvas(info), info)

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        pages += page.canvas as PageCanvas
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        val objects = arrayListOf("<< /Type /Catalog /Pages 2 0 R >>".toByteArray(), ByteArray(0),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>".toByteArray())
        fun add(head: String, data: ByteArray = ByteArray(0)) = objects.add(head.toByteArray() + data).let { objects.size }
        val kids = pages.map { page ->
            val images = page.images.mapIndexed { n, b ->
                val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
                val rgb = ByteArray(px.size * 3) { (px[it / 3] shr (16 - 8 * (it % 3))).toByte() }
                "/Im${n + 1} " + add("<< /Type /XObject /Subtype /Image /Width ${b.width} /Height ${b.height} /ColorSpace /DeviceRGB " +
                    "/BitsPerComponent 8 /Length ${rgb.size} >>\nstream\n", rgb + "\nendstream".toByteArray()) + " 0 R"
            }
            val content = add("<< /Length ${page.ops.length} >>\nstream\n${page.ops}endstream")
            add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${page.info.pageWidth} ${page.info.pageHeight}] /Contents $content 0 R " +
                "/Resources << /Font << /F1 3 0 R >> /XObject << ${images.joinToString(" ")} >> >> >>")
        }
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ") { "$it 0 R" }}] /Count ${kids.size} >>".toByteArray()
        val pdf = ByteArrayOutputStream().apply { write("%PDF-1.4\n".toByteArray()) }
        val offsets = objects.mapIndexed { n, o -> pdf.size().also { pdf.write("${n + 1} 0 obj\n".toByteArray() + o + "\nendobj\n".toByteArray()) } }
        val xref = pdf.size()
        pdf.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
            "trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
        out.write(pdf.toByteArray())
    }

    companion object {
        /** The texts drawn on the pages of [pdf], in order. */
        fun texts(pdf: String): List<String> =
            Regex("<([0-9A-F]*)> Tj").findAll(pdf).map { m -> String(m.groupValues[1].chunked(2).map { it.toInt(16).toByte() }.toByteArray()) }.toList()
    }
}
