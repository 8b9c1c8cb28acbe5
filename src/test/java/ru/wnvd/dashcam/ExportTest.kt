/*
 * Exercises the export path against a stub camera that serves files from target/test-export. put()
 * writes a recording there as Normal/A.MP4, and each test either queues it with ExportQueue or
 * calls the camera's download directly. save() ties an in-memory gallery stream to the next
 * content id, queues the file, waits for the queue to settle and returns the gallery copy for
 * Mp4Atoms to read back. fragmented() and plain() build minimal MP4s from the box helpers, each
 * holding the three samples under wrong declared durations. busy() holds another transfer open, so
 * a test can keep a save in progress until it closes that stream.
 */
package ru.wnvd.dashcam

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentUris
import android.media.MediaMetadataRetriever
import android.provider.MediaStore.Video.Media
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import kotlinx.coroutines.runBlocking
import stubs.CameraDashcamServer
import unnamed.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import kotlin.concurrent.thread
import kotlin.random.Random
import ru.wnvd.dashcam.data.DownloadService

/** Saving a recording: queue, download with resume, MP4 repair, gallery copy. */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    /**
     * Cleared when the instance is built; JUnit builds one instance per test, so each test starts
     * with an empty camera folder.
     */
    private val folder = File("target/test-export").apply { deleteRecursively() }
    private val camera = CameraDashcamServer.start(folder, commandPort = 0)
    private val app = RuntimeEnvironment.getApplication() as App
    private val samples = List(3) { Random(it).nextBytes(100_000) }

    @After fun stop() = camera.stop()

    /**
     * Writes each value as a big-endian 4-byte int, ByteBuffer's default order: i(1, 2) is 8
     * bytes.
     */
    private fun i(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
    /**
     * Writes a size field counting the whole box, then the type, then the payloads: box("ftyp",
     * "isom" bytes) is 4 + 4 + 4 = 12 bytes, so its size field holds 12. The type needs exactly
     * four ASCII characters for that count to hold.
     */
    private fun box(t: String, vararg p: ByteArray) = p.fold(i(8 + p.sumOf { it.size }) + t.toByteArray(), ByteArray::plus)
    /**
     * off is always one 4-byte field, so moof(0) is exactly as long as moof(off) and can measure
     * it before the offset is known.
     */
    private fun moof(off: Int) = box("moof", box("mfhd", i(0, 1)), box("traf", box("tfhd", i(0x020000, 1)),
        box("trun", i(0x301, 3, off, 1000, 100_000, 1000, 100_000, 1000, 100_000))))

    /** Fragmented, headers say 0 s: three 1 s samples in moof + mdat. */
    private fun fragmented(): ByteArray {
        val hd = i(0, 0, 0, 1000, 0)
        val stbl = listOf("stsd", "stts", "stsc", "stco").map { box(it, i(0, 0)) } + box("stsz", i(0, 0, 0))
        val moov = box("moov", box("mvhd", hd, ByteArray(80)),
            box("trak", box("tkhd", i(7, 0, 0, 1, 0, 0), ByteArray(60)),
                box("mdia", box("mdhd", hd, i(0)), box("minf", box("stbl", *stbl.toTypedArray())))),
            box("mvex", box("trex", i(0, 1, 1, 0, 0, 0))))
        // The trun offset counts from the moof's start. Adding the 8-byte mdat header to the
        // moof's own size lands on the first sample, and the other two follow back to back.
        return box("ftyp", "isom".toByteArray()) + moov + moof(moof(0).size + 8) + box("mdat", *samples.toTypedArray())
    }

    /** Plain (not fragmented), headers say 1 s (a recording cut short): three 1 s samples in one chunk. */
    private fun plain(): ByteArray {
        // A declared duration of 1000 at timescale 1000 is 1 s, while stts below lists 3 samples
        // of 1000 units each, which is 3 s.
        val hd = i(0, 0, 0, 1000, 1000)
        val ftyp = box("ftyp", "isom".toByteArray())
        fun moov(off: Int) = box("moov", box("mvhd", hd, ByteArray(80)),
            box("trak", box("tkhd", i(7, 0, 0, 1, 0, 1000), ByteArray(60)),
                box("mdia", box("mdhd", hd, i(0)), box("minf", box("stbl", box("stsd", i(0, 0)), box("stts", i(0, 1, 3, 1000)),
                    box("stsc", i(0, 1, 1, 3, 1)), box("stsz", i(0, 0, 3, 100_000, 100_000, 100_000)), box("stco", i(0, 1, off)))))))
        // stco holds an absolute offset: ftyp, the moov (as long as moov(0)) and the 8-byte mdat
        // header come before the samples.
        return ftyp + moov(ftyp.size + moov(0).size + 8) + box("mdat", *samples.toTypedArray())
    }

    /** Another video transfer the camera is busy with, until it is closed. */
    private fun busy(): java.io.InputStream {
        File(folder, "Normal/B.MP4").writeBytes(ByteArray(8 shl 20))
        // The 8 MiB file outlasts the single byte read here. That read makes sure the camera is
        // already serving B.MP4 before the caller goes on.
        return java.net.URL(CameraAddress.httpBase() + "/Normal/B.MP4").openStream().apply { read() }
    }

    private fun save(bytes: ByteArray, queued: () -> Unit = {}): File {
        val gallery = ByteArrayOutputStream()
        // ++saved gives id 1 for a test's first save; the copy is captured only if the gallery
        // insert gets that id.
        val id = ContentUris.withAppendedId(Media.getContentUri("external_primary"), ++saved)
        shadowOf(app.contentResolver).registerOutputStream(id, gallery)
        assertTrue(ExportQueue.enqueueSimple(app, app.camera, put(bytes), ExportType.DEFAULT))
        queued()
        // Polls every 100 ms, up to 300 times (about 30 s), until the queue is idle and the
        // gallery has bytes. A timeout shows up as the next assertion failing, with the state's
        // message.
        repeat(300) { if (ExportQueue.state.value.isBusy() || gallery.size() == 0) Thread.sleep(100) }
        assertTrue(ExportQueue.state.value.message, ExportQueue.state.value.success)
        return File(app.cacheDir, "saved.mp4").apply { writeBytes(gallery.toByteArray()) }
    }

    private var saved = 0L

    private fun put(bytes: ByteArray) = SourceFile("/Normal/A.MP4", "", "").also { File(folder, "Normal/A.MP4").writeBytes(bytes) }

    @Test
    fun queuedSaveRepairsTheRecordingIntoTheGalleryAndNotifies() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun titles() = notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        val other = busy()
        // The system starts the service the queue asks for; it shows the progress while the camera is busy.
        val out = save(fragmented()) {
            val start = shadowOf(app).nextStartedService
            assertEquals(DownloadService::class.java.name, start.component!!.className)
            // Robolectric only records the start request, so building the service from that intent
            // and calling startCommand plays the system's part.
            Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
            repeat(50) { if ("Saving: A.MP4" !in titles()) Thread.sleep(100) }
            assertTrue(titles().toString(), "Saving: A.MP4" in titles())
            // The camera is freed only after the notification has been seen, which lets the save
            // finish.
            other.close()
        }
        val info = Mp4Atoms.readFileInfo(out)
        // After the repair, moov comes after mdat, and both the movie and its longest track last 3
        // s: three 1000-unit samples at timescale 1000.
        assertEquals("ftyp mdat moov 3.0 3.0", "${info.structure} ${info.totalDuration} ${info.longestTrackDuration}")
        RandomAccessFile(out, "r").use { f ->
            val moov = Mp4Atoms.listBoxes(f, 0, f.length()).first { it.type == "moov" }
            val track = Mp4Atoms.readTrack(f, Mp4Atoms.findChildBox(f, moov, "trak")!!)!!
            // Each sample's bytes must sit at the offset that the rewritten track table gives.
            for ((n, s) in samples.withIndex()) assertArrayEquals(s, ByteArray(s.size).also { f.seek(track.offsets[n]); f.readFully(it) })
        }
        repeat(50) { if ("Recording saved" !in titles()) Thread.sleep(100) }
        assertTrue(titles().toString(), "Recording saved" in titles())
    }

    @Test
    fun aSavedRecordingIsScannedForPlatesWhenRecognitionIsOn() {
        app.getSharedPreferences("ui", 0).edit().putBoolean("plates", true).commit()
        runBlocking { PlateStore.clearPlates(app) }
        // This is the id save() registers for the test's first save, so the metadata and frames
        // belong to the saved copy.
        val uri = ContentUris.withAppendedId(Media.getContentUri("external_primary"), 1)
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "1200")
        // Frame times are in microseconds: 0, 0.6 and 1.2 s across the 1200 ms clip, each frame
        // showing the same plate.
        for (at in 0..2) ShadowMediaMetadataRetriever.addFrame(app, uri, at * 600_000L, frame("A123BC 77"))
        save(fragmented())
        // Scanning follows the save, so this waits up to 60 s for a plate to appear.
        repeat(600) { if (PlateStore.allPlates.value.isEmpty()) Thread.sleep(100) }
        assertEquals(listOf("А123ВС 77" to "A.MP4"), PlateStore.allPlates.value.map { it.display to it.source })
    }

    @Test
    fun aWrongDeclaredDurationIsPatched() {
        assertEquals("3.0 3.0", Mp4Atoms.readFileInfo(save(plain())).let { "${it.totalDuration} ${it.longestTrackDuration}" })
    }

    @Test
    fun aBusyCameraIsAskedAgainUntilItServes() {
        val bytes = Random(3).nextBytes(100_000)
        val other = busy()
        // The camera frees up after 1 s, so download has to keep asking until then.
        thread { Thread.sleep(1000); other.close() }
        val dest = File(app.cacheDir, "b.MP4")
        app.camera.download(put(bytes).path, dest, DownloadTask())
        assertArrayEquals(bytes, dest.readBytes())
    }

    @Test
    fun aCancelledSaveEndsWithItsMessage() {
        val other = busy()
        // The busy camera stalls the download, so the cancel lands on a running task.
        assertTrue(ExportQueue.enqueueSimple(app, app.camera, put(fragmented()), ExportType.DEFAULT))
        repeat(50) { if (ExportQueue.activeTask == null) Thread.sleep(100) }
        ExportQueue.cancelAll()
        repeat(100) { if (ExportQueue.state.value.isBusy()) Thread.sleep(100) }
        other.close()
        assertEquals(false to "Saving cancelled", ExportQueue.state.value.let { it.success to it.message })
    }

    @Test
    fun droppedDownloadResumesWhereItStopped() {
        // 4 MiB, so the first progress report comes while bytes remain to be sent.
        val bytes = Random(7).nextBytes(4 shl 20)
        val path = put(bytes).path
        val task = DownloadTask()
        var cut = false
        // Drops the link at the first report and alters the bytes already received: only a resume is intact.
        task.listener = { done: Long, _: Long ->
            if (!cut) RandomAccessFile(File(folder, path), "rw").use { cut = true; task.call?.cancel(); it.write(ByteArray(done.toInt())) }
        }
        val dest = File(app.cacheDir, "r.MP4")
        app.camera.download(path, dest, task)
        assertTrue(cut)
        assertArrayEquals(bytes, dest.readBytes())
    }

    @Test
    fun theBannerShowsTheRunningSaveThenItsResult() {
        runBlocking { app.dataStore.updateData { it.toMutablePreferences().apply { set(app.repository.disclaimerOkKey, true) } } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Screen(main.get())
        fun shown(start: String) = (1..100).any { screen.texts().any { t -> t.startsWith(start) }.also { if (!it) Thread.sleep(100) } }
        // The gallery takes the copy once released: until then the save runs.
        val release = java.util.concurrent.CountDownLatch(1)
        // Each write blocks on the latch, which keeps the save inside its gallery copy. Id 1 is
        // the same one save() uses for a first save.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(Media.getContentUri("external_primary"), 1),
            object : ByteArrayOutputStream() { override fun write(b: ByteArray, off: Int, len: Int) = release.await().let { super.write(b, off, len) } })
        assertTrue(ExportQueue.enqueueSimple(app, app.camera, put(fragmented()), ExportType.DEFAULT))
        assertTrue(screen.texts().toString(), shown("Saving: A.MP4") && "Cancel" in screen.texts())
        release.countDown()
        assertTrue(screen.texts().toString(), shown("Saved to gallery: A.MP4"))
        // Tears the activity down and runs main-thread work due in the next 100 ms, so nothing
        // carries over into the next test.
        main.pause().stop().destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
}
