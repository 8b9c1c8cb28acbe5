/*
 * Robolectric tests of the accident package built from a local CameraDashcamServer's recordings.
 * The package is a zip in the cache holding a one-page PDF summary, a clip around the moment and
 * nearby photos, and it is offered through a chooser intent. One test enqueues straight into
 * ExportQueue, waits for its lastId to change, then reads the zip named by the content URI's last
 * segment. The other tests tap through the player's Save sheet, including the location permission
 * and the paywall when locked. Every player activity is recorded so that stop can destroy it and
 * clear FileProvider's cache.
 */
package ru.wnvd.dashcam

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.FileProvider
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.wnvd.dashcam.data.DownloadService
import stubs.CameraDashcamServer
import stubs.ShadowPdfDocument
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
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

/** The accident package: queued as the player's sheet queues it, built against the dashcam stand-in, zipped and shared. */
@RunWith(RobolectricTestRunner::class)
class CrashTest {
    /**
     * Emptied when the instance is built, so one test's recordings and photos never reach the
     * next.
     */
    private val folder = File("target/test-crash").apply { deleteRecursively() }
    private val camera = CameraDashcamServer.start(folder)
    private val app = RuntimeEnvironment.getApplication() as App

    private val activities = ArrayList<ActivityController<ComponentActivity>>()

    /**
     * The players go and the main looper runs what they left: a pending Compose dispatch would stall the next test's screen.
     * FileProvider keeps the roots it read for the process, and each test has its own data folder: they go too.
     */
    @After fun stop() {
        activities.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        camera.stop()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Creates the parent folders, writes the bytes, and sets the modification time to at, the same
     * time the photo's name encodes.
     */
    private fun put(path: String, bytes: ByteArray, at: Long) =
        File(folder, path).apply { parentFile!!.mkdirs(); writeBytes(bytes); setLastModified(at) }

    /**
     * A small solid grey JPEG at quality 80.
     */
    private fun jpeg(w: Int, h: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 80, it)
    }.toByteArray()

    @Test
    fun packageHoldsTheSummaryTheClipAndThePhotosNearTheMomentAndIsShared() {
        // Parsed with the exporter's own format, so the recording's start matches the clock the
        // summary prints.
        val start = ReportExporter.timestampFormat.parse("2024-05-01 12:00:00")!!.time
        camera.record("Normal/20240501_120000.MP4", 90, start)
        // The moment is 45 s in: 13 photos within ±10 min of it (the 12 newest go in), 3 outside.
        val moment = start + 45_000
        // Offsets in seconds. Minus 540 to 120 in minute steps gives twelve within ±600 s, and 590
        // makes thirteen; minus 620, 630 and minus 1200 fall outside.
        val offsets = (-9..2).map { it * 60 } + listOf(590, -620, 630, -1200)
        val photos = offsets.map { s ->
            val name = ReportExporter.timestampFormat.format(moment + s * 1000L).filter(Char::isDigit).let { "${it.take(8)}_${it.drop(8)}.JPG" }
            // Each photo is named from the digits of its time and paired with its offset and the
            // path it should have inside the zip.
            put("Photo/$name", jpeg(32, 18), moment + s * 1000L)
            s to "photo/$name"
        }
        // The single recording on the first page; single throws if there are none or several.
        val video = runBlocking { app.camera.loadPage(0, "") }.first.single()
        // As the player's sheet confirms it: the ±30 s window around 45 s of a 90 s recording, photos and the phone's location on.
        val last = ExportQueue.state.value.lastId
        ExportQueue.enqueue(app, app.camera, video, ExportType.REPORT, 15.0, 75.0, 90.0, true, ExportOptions(55.751244, 37.618423, 12f))
        // Enqueueing must request a DownloadService start, which Robolectric records as the next
        // started service.
        assertEquals(DownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Waits up to 600 × 100 ms = 60 s. If the job fails or never ends, the assertion shows the
        // queue's message.
        repeat(600) { if (ExportQueue.state.value.lastId == last) Thread.sleep(100) }
        assertTrue(ExportQueue.state.value.message, ExportQueue.state.value.success)

        // The chooser wraps the send intent, and the send intent's EXTRA_STREAM is the zip's
        // content URI.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content://ru.wnvd.dashcam.fileprovider/shared/Accident_2024-05-01_12-00.zip", uri.toString())
        val entries = LinkedHashMap<String, ByteArray>()
        // The zip is read from cache/shared by the URI's last segment, and a LinkedHashMap keeps
        // the entries in zip order.
        ZipInputStream(File(app.cacheDir, "shared/" + uri.lastPathSegment).inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes() }
        }
        // Sorting by offset, newest first, gives 590, 120, 60 … -480; take(12) drops -540.
        val expected = photos.filter { it.first in -600..600 }.sortedByDescending { it.first }.take(12).map { it.second }
        // The summary comes first, then the clip named by its 15 s to 75 s window, then the photos
        // in that order.
        assertEquals(listOf("Accident_summary.pdf", "20240501_120000_0m15s-1m15s.mp4") + expected, entries.keys.toList())

        // The clip is written out so Mp4Atoms can read it: 75 − 15 = 60 s, within 1 s.
        val clip = File(app.cacheDir, "clip.mp4").apply { writeBytes(entries.getValue("20240501_120000_0m15s-1m15s.mp4")) }
        assertEquals(60.0, Mp4Atoms.readFileInfo(clip).totalDuration, 1.0)
        // ISO-8859-1 maps each byte to one char, so the raw PDF can be searched with regular
        // expressions.
        val pdf = String(entries.getValue("Accident_summary.pdf"), Charsets.ISO_8859_1)
        val texts = ShadowPdfDocument.texts(pdf)
        assertEquals(1, Regex("/Type /Page /").findAll(pdf).count())
        // In the extracted texts each label is followed by its value; the moment here is start +
        // 45 s.
        assertEquals("2024-05-01 12:00:45", texts[texts.indexOf("Date and time of the moment (dashcam clock)") + 1])
        assertEquals(listOf("20240501_120000.MP4", "20240501_120000_0m15s-1m15s.mp4 — clip 15–75 s",
            "55.751244, 37.618423  (±12 м)", "12 — in the photo folder of the archive"),
            listOf("Source recording", "Video in the package", "Location (from the phone when the package was created)",
                "Dashcam photos from around that time").map { texts[texts.indexOf(it) + 1] })
        // The camera's thumbnail is the page's picture, captioned below it.
        assertEquals(listOf("/Width 160 /Height 90"), Regex("/Width \\d+ /Height \\d+").findAll(pdf).map { it.value }.toList())
        assertEquals("Frame from the recording (dashcam preview)", texts.last())
    }

    /** The player of [path], unlocked or not ([onLocked] is its paywall). */
    private fun player(path: String, locked: Boolean, onLocked: ClickAction): Screen {
        // The controller is kept for stop, and setContent puts the player in the bare activity.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { activities += it }
        controller.get().setContent {
            RuntimeHost { c -> RecordingScreen.showRecordingPlayer(ApiHolder(app.camera), SourceFile(path, "", ""), locked,
                onLocked, object : ClickAction { override fun invoke(): Any? = Unit }, c, 0) }
        }
        return Screen(controller.get())
    }

    /** Behind the licence check: the player learns the length from the recording's header, so its sheet opens. */
    @Test
    fun thePlayerShowsTheRecordingsLengthAndOpensTheAccidentSheet() {
        camera.record("Normal/20240501_120000.MP4", 90)
        // onLocked throws through error, so any paywall call fails the test.
        val screen = player("/Normal/20240501_120000.MP4", false, object : ClickAction { override fun invoke(): Any? = error("locked") })
        assertTrue(screen.texts().toString(), "1:30" in screen.waitFor("1:30"))
        screen.tap("Save")
        screen.tap("Accident package")
        assertTrue(screen.texts().toString(), "Build package" in screen.texts())
    }

    /** Behind the licence check: the sheet asks for the phone's location, and once it is allowed the package holds the phone's fix. */
    @Test
    fun theSheetAsksForThePhonesLocationAndThePackageHoldsIt() {
        camera.record("Normal/20240501_120000.MP4", 90)
        val screen = player("/Normal/20240501_120000.MP4", false, object : ClickAction { override fun invoke(): Any? = error("locked") })
        screen.waitFor("1:30")
        screen.tap("Save")
        screen.tap("Accident package")
        // allow is called both before and after the fix is simulated. The permission request
        // started in between must ask first for ACCESS_FINE_LOCATION.
        screen.tap("Build package")
        screen.allow()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(app).peekNextStartedActivity().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.first())
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7558; longitude = 37.6173 })
        screen.allow()
        val started = ArrayList<Intent>()
        // Collects started activities for up to 60 s until one is a chooser. The last one
        // collected carries the zip's URI in its wrapped send intent.
        repeat(600) { if (started.none { it.action == Intent.ACTION_CHOOSER }) { Thread.sleep(100); generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started) } }
        val uri = started.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val pdf = ZipInputStream(File(app.cacheDir, "shared/" + uri.lastPathSegment).inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.first { it.name == "Accident_summary.pdf" }.let { String(zip.readBytes(), Charsets.ISO_8859_1) }
        }
        val texts = ShadowPdfDocument.texts(pdf)
        // The simulated fix, printed with six decimals, must start the location value.
        assertTrue(texts.toString(), texts[texts.indexOf("Location (from the phone when the package was created)") + 1].startsWith("55.755800, 37.617300"))
    }

    @Test
    fun thePlayersAccidentPackageOpensThePaywallWhileLocked() {
        var paywall = 0
        // paywall counts the calls; no recording exists at this path.
        val screen = player("/Normal/A.MP4", true, object : ClickAction { override fun invoke(): Any? = paywall++ })
        screen.tap("Save")
        screen.tap("Accident package")
        // One pass through Save and Accident package while locked must call the paywall exactly
        // once.
        assertEquals(1, paywall)
    }
}
