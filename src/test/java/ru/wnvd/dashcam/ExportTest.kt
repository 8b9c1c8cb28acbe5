package ru.wnvd.dashcam

import android.content.ContentUris
import android.provider.MediaStore.Video.Media
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.CameraDashcamServer
import unnamed.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import kotlin.random.Random

/** Saving a recording: queue, download with resume, MP4 repair, gallery copy. */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    private val folder = File("target/test-export").apply { deleteRecursively() }
    private val camera = CameraDashcamServer.start(folder, commandPort = 0)
    private val app = RuntimeEnvironment.getApplication() as App
    private val samples = List(3) { Random(it).nextBytes(100_000) }

    @After fun stop() = camera.stop()

    private fun i(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
    private fun box(t: String, vararg p: ByteArray) = p.fold(i(8 + p.sumOf { it.size }) + t.toByteArray(), ByteArray::plus)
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
        return box("ftyp", "isom".toByteArray()) + moov + moof(moof(0).size + 8) + box("mdat", *samples.toTypedArray())
    }

    private fun put(bytes: ByteArray) = SourceFile("/Normal/A.MP4", "", "").also { File(folder, "Normal/A.MP4").writeBytes(bytes) }

    @Test
    fun queuedSaveRepairsTheRecordingIntoTheGallery() {
        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(Media.getContentUri("external_primary"), 1), gallery)
        assertTrue(ExportQueue.enqueueSimple(app, app.camera, put(fragmented()), ExportType.DEFAULT))
        repeat(300) { if (ExportQueue.state.value.isBusy() || gallery.size() == 0) Thread.sleep(100) }
        assertTrue(ExportQueue.state.value.message, ExportQueue.state.value.success)
        val out = File(app.cacheDir, "saved.mp4").apply { writeBytes(gallery.toByteArray()) }
        val info = Mp4Atoms.readFileInfo(out)
        assertEquals("ftyp mdat moov 3.0 3.0", "${info.structure} ${info.totalDuration} ${info.longestTrackDuration}")
        RandomAccessFile(out, "r").use { f ->
            val moov = Mp4Atoms.listBoxes(f, 0, f.length()).first { it.type == "moov" }
            val track = Mp4Atoms.readTrack(f, Mp4Atoms.findChildBox(f, moov, "trak")!!)!!
            for ((n, s) in samples.withIndex()) assertArrayEquals(s, ByteArray(s.size).also { f.seek(track.offsets[n]); f.readFully(it) })
        }
    }

    @Test
    fun droppedDownloadResumesWhereItStopped() {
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
}
