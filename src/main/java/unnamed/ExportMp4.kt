package unnamed

import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile

/** An ISO-BMFF box: [size] counts the whole box, [headerSize] is 8 or 16 (64-bit size). */
class BoxHeader(@JvmField val type: String, @JvmField val offset: Long, @JvmField val headerSize: Int, @JvmField val size: Long) {
    fun dataOffset(): Long = offset + headerSize
}

/** Per-sample tables of one track (Mp4Atoms), or the clip planner's video track (Mp4Utils: [dataStart] = first moof). */
class TrackInfo(@JvmField val trackBox: BoxHeader?, @JvmField val trackId: Int, @JvmField val timescale: Long) {
    constructor(trackId: Int, dataStart: Long, timescale: Long, defaultDuration: Long) : this(null, trackId, timescale) {
        this.dataStart = dataStart
        this.defaultDuration = defaultDuration
    }

    @JvmField var dataStart = 0L
    @JvmField var defaultDuration = 0L
    @JvmField var defaultSize = 0
    @JvmField var defaultFlags = 0
    @JvmField var hasCompositionOffsets = false
    @JvmField val sizes = ArrayList<Int>()
    @JvmField val offsets = ArrayList<Long>()
    @JvmField val durations = ArrayList<Long>()
    @JvmField val compositionOffsets = ArrayList<Int>()
    @JvmField val keyframes = ArrayList<Boolean>()

    /** Sum of the sample durations, in the track's timescale. */
    fun totalDuration(): Long = durations.sum()
}

class FileInfo(val hasFragments: Boolean, val structure: String, val totalDuration: Double, val longestTrackDuration: Double) {
    override fun toString(): String = String.format(
        localize("фрагменты=%1\$s, блоки=[%2\$s], длительность: заголовок=%%.1f с, кадры=%%.1f с", hasFragments, structure),
        totalDuration, longestTrackDuration)
}

class SampleRef(val fileOffset: Long, val track: Int, val sample: Int)

/** Body of the rebuilt moov: mvhd with the new duration, the rebuilt traks, other children copied, mvex dropped. */
class MoovBody(
    val file: RandomAccessFile, val mvhd: BoxHeader, val durations: ArrayList<Long>,
    val tracks: ArrayList<TrackInfo>, val moov: BoxHeader, val chunkOffsets: ArrayList<LongArray>,
) : BodyWriter {
    override fun invoke(p1: Any?): Any? {
        val out = p1 as DataOutputStream
        var tracksWritten = false
        for (box in Mp4Atoms.listBoxes(file, moov.dataOffset(), moov.offset + moov.size)) when (box.type) {
            "mvhd" -> out.write(Mp4Atoms.patchChunkOffsets(Mp4Atoms.readBoxBytes(file, mvhd), 8, durations.maxOrNull() ?: 0L))
            "trak" -> if (!tracksWritten) {
                tracksWritten = true
                tracks.forEachIndexed { i, t -> out.write(Mp4Atoms.buildBox("trak", Mp4TrackWriter(file, t, durations[i], chunkOffsets[i]))) }
            }
            "mvex" -> {}
            else -> out.write(Mp4Atoms.readBoxBytes(file, box))
        }
        return Unit
    }
}

/** Body of an edts box: one elst entry (duration in the movie timescale, media time, rate 16.16). */
class EditListWriter(val duration: Long, val mediaTime: LongHolder, val rate: Counter, val kind: Int) : BodyWriter {
    override fun invoke(p1: Any?): Any? {
        (p1 as DataOutputStream).write(Mp4Atoms.buildFullBox("elst", BodyWriter { o ->
            o as DataOutputStream
            o.writeInt(1)
            o.writeInt(duration.coerceAtMost(0xFFFFFFFFL).toInt())
            o.writeInt(mediaTime.value.toInt())
            o.writeInt(rate.value)
        }))
        return Unit
    }
}

/** Sample table entries from a track: kind 2 stts, kind 1 stss, kind 0 ctts (run-length, signed). */
class TrackTableWriter(val track: TrackInfo, val kind: Int) : BodyWriter {
    override fun invoke(p1: Any?): Any? {
        val out = p1 as DataOutputStream
        when (kind) {
            1 -> {
                val sync = track.keyframes.indices.filter { track.keyframes[it] }
                out.writeInt(sync.size)
                for (i in sync) out.writeInt(i + 1)
            }
            else -> {
                val runs = Mp4Atoms.groupRuns(if (kind == 2) track.durations else track.compositionOffsets.mapTo(ArrayList()) { it.toLong() })
                out.writeInt(runs.size)
                for (run in runs) { out.writeInt(run.first); out.writeInt(run.second.toInt()) }
            }
        }
        return Unit
    }
}

/** kind 0: stsz body of [count] sizes of a TrackInfo; kind 1: co64 body of [count] offsets; kind 2: full box (version [count], flags 0) around a body. */
class SizedTableWriter(val count: Int, val kind: Int, val data: Any?) : BodyWriter {
    override fun invoke(p1: Any?): Any? {
        val out = p1 as DataOutputStream
        when (kind) {
            0 -> {
                val sizes = (data as TrackInfo).sizes
                out.writeInt(0)
                out.writeInt(count)
                for (i in 0 until count) out.writeInt(sizes[i])
            }
            1 -> {
                val offsets = data as LongArray
                out.writeInt(count)
                for (i in 0 until count) out.writeLong(offsets[i])
            }
            else -> {
                out.writeInt(count shl 24)
                (data as BodyWriter).invoke(out)
            }
        }
        return Unit
    }
}

typealias FullBoxBody = SizedTableWriter

/** stsc body: one entry, every chunk holds one sample of description 1. */
class IndexedLambda(val kind: Int) : BodyWriter {
    override fun invoke(p1: Any?): Any? {
        val out = p1 as DataOutputStream
        out.writeInt(1); out.writeInt(1); out.writeInt(1); out.writeInt(1)
        return Unit
    }
}

/** A clip plan: [header] (ftyp..moov) plus the byte range [startOffset, endOffset) of whole fragments. */
class ClipInfo(@JvmField val header: ByteArray, @JvmField val startOffset: Long, @JvmField val endOffset: Long,
               @JvmField val startSec: Double, @JvmField val endSec: Double)

class FragmentInfo(@JvmField val start: Long, @JvmField val end: Long, @JvmField val time: Double, @JvmField val duration: Double)

/** Random access to a file's bytes, local or over HTTP Range; [read] and [copyRange] take [from, until). */
interface ByteSource {
    @Throws(IOException::class)
    fun size(): Long
    @Throws(IOException::class)
    fun read(from: Long, until: Long): ByteArray
    @Throws(IOException::class, InterruptedException::class)
    fun copyRange(from: Long, until: Long, out: FileOutputStream, cb: ProgressListener)
}

/** The ML Kit telemetry side that R8 merged into HttpRangeSource. */
interface SizedSource {
    fun createFrameRequest(): FrameJob
}

fun interface ProgressListener {
    fun onProgress(done: Long)
}

/** Reports the bytes copied for a clip to [onStatus] as (done, range size). */
class CopyCallback(val onStatus: SuspendFunction2<*, *, *>, val kind: Int, val clip: ClipInfo) : ProgressListener {
    override fun onProgress(done: Long) {
        onStatus.invoke(done, clip.endOffset - clip.startOffset)
    }
}

/** Progress of a clip download, handed to the export task. */
class ControlCallback(val kind: Int, val ctl: DownloadTask) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ctl.onProgress(p1 as Long, p2 as Long)
        return Unit
    }
}

/** Progress that nobody watches (a clip cut from a local file). */
class NoArgCallback(val kind: Int) : SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

open class NotFragmentedException : IOException()

/** Not a fragmented MP4 (moov then moof/mdat) the clip planner can cut. */
class Mp4FormatException : NotFragmentedException()

class FileSource(val file: File) : ByteSource {
    override fun size(): Long = file.length()

    override fun read(from: Long, until: Long): ByteArray = RandomAccessFile(file, "r").use { f ->
        f.seek(from)
        ByteArray((minOf(until, f.length()) - from).coerceAtLeast(0L).toInt()).also { f.readFully(it) }
    }

    override fun copyRange(from: Long, until: Long, out: FileOutputStream, cb: ProgressListener) {
        RandomAccessFile(file, "r").use { f ->
            f.seek(from)
            val buf = ByteArray(64 * 1024)
            var pos = from
            while (pos < until) {
                val n = f.read(buf, 0, minOf(buf.size.toLong(), until - pos).toInt())
                if (n < 0) break
                out.write(buf, 0, n)
                pos += n
            }
            cb.onProgress(pos - from)
        }
    }
}

/** Whether a downloaded MP4 is whole: it has a moov and its top-level boxes end exactly at the file end. */
object Mp4Check {
    fun isComplete(file: File): Boolean = runCatching {
        RandomAccessFile(file, "r").use { f ->
            val boxes = Mp4Atoms.listBoxes(f, 0, f.length())
            boxes.any { it.type == "moov" } && boxes.last().let { it.offset + it.size } == f.length()
        }
    }.getOrDefault(false)
}

object UrlEncoder {
    @JvmStatic
    fun encode(path: String): String = path.encodePath()
}
