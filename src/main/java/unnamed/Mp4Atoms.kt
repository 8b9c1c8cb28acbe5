/*
 * Reads and repairs MP4 (ISO base media) files on disk, and also holds several small adapters
 * whose behaviour depends on the instance's kind. The MP4 path starts with listBoxes, which walks
 * sibling box headers. findChildBox and findChildBoxes descend into a box. readTrack turns one
 * trak's sample tables into a TrackInfo, and parseFragments appends the samples found in
 * moof/traf/trun runs to those same tracks, so readTrack must run first. fixDurations patches
 * duration fields in place, while relocateMoov copies a fragmented file into a new ftyp, mdat,
 * moov layout. Every helper shares the RandomAccessFile pointer and seeks before it reads, because
 * box scans move that pointer.
 */
package unnamed

import android.content.pm.PackageInfo
import android.graphics.Rect
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import androidx.compose.runtime.Composable
import okio.BufferedSink
import okio.BufferedSource

/**
 * Each instance carries an integer kind; convert and toString branch on it, and the other
 * interface methods ignore it.
 */
class Mp4Atoms(val kind: Int) : KeyProvider, MessageInfoSource, ObjectConverter,
    ArrangementHelper, CleanerFactory {

    /**
     * Secondary constructor that always yields kind 12, whatever Api is passed.
     */
    constructor(api: Api) : this(12) {
        CopyOnWriteArrayList<Any>()
    }

    companion object {
        /**
         * Mutable shared slot; it starts out null and nothing in this class assigns it.
         */
        var instance: Mp4Atoms? = null

        /**
         * Preset shared instances for kinds 1, 2, 4, 5 and 6.
         */
        val variantOne = Mp4Atoms(1)
        val variantTwo = Mp4Atoms(2)
        val variantFour = Mp4Atoms(4)
        val variantFive = Mp4Atoms(5)
        val variantSix = Mp4Atoms(6)

        /**
         * Overwrites the duration field of an mvhd, mdhd or tkhd box only when the stored value is
         * under 90% of the given duration, and returns whether it wrote. The size argument selects
         * the layout: 8 for mvhd/mdhd, 16 for tkhd.
         */
        fun writeDuration(file: RandomAccessFile, box: BoxHeader, size: Int, duration: Long): Boolean {
            file.seek(box.dataOffset())
            // The version byte decides between 32-bit and 64-bit time fields, which moves the
            // duration and changes its width.
            val version = file.readUnsignedByte()

            // The +4 skips version and flags. Version 0 with size 8 skips creation, modification
            // and timescale (12 bytes). With size 16 (tkhd) it skips creation, modification, track
            // ID and a reserved word (16 bytes). Version 1 widens both times to 8 bytes, giving 20
            // or 24.
            val off = box.dataOffset() + 4 + when {
                version == 1 -> if (size == 8) 20 else 24
                size == 8 -> 12
                else -> 16
            }

            file.seek(off)
            // A version 0 duration is unsigned 32-bit, so it is masked into a Long to keep values
            // above 2^31 positive.
            val current = if (version == 1) file.readLong() else file.readInt().toLong() and 0xFFFFFFFFL
            // Only fix if the declared duration is clearly wrong (< 90% of real).
            if (current >= duration * 9 / 10) return false

            // The read moved the pointer past the field, so it must seek back before writing over
            // it.
            file.seek(off)
            if (version == 1) {
                file.writeLong(duration)
            } else {
                // Version 0 cannot hold more than 32 bits, so longer durations are clamped to
                // 0xFFFFFFFF and not wrapped.
                file.writeInt(duration.coerceAtMost(0xFFFFFFFFL).toInt())
            }

            return true
        }

        /**
         * Returns the first entry of known that equals the package's only signature. It returns
         * null when signatures are missing or when there is not exactly one.
         */
        fun matchSignature(info: PackageInfo, vararg known: KnownSignature): KnownSignature? {
            val signatures = info.signatures
            if (signatures == null) return null
            // A package signed with several certificates is rejected outright, not matched on any
            // one of them.
            if (signatures.size != 1) { Log.w("GoogleSignatureVerifier", "Package has more than one signature."); return null }
            val mv = SignatureBytes(signatures[0].toByteArray())
            // Uses SignatureBytes equality, so the entries in known must be the same comparable
            // type.
            for (lu in known) if (lu == mv) return lu
            return null
        }

        /**
         * Returns false for a null package or missing signatures. Any package not named in the two
         * fixed names may match any entry of GoogleSignatures.signatures. The two named packages
         * may match any entry only when their application flags intersect mask 129; otherwise, or
         * when applicationInfo is null, only the first entry is accepted.
         */
        fun isTrustedPackage(info: PackageInfo?): Boolean {
            if (info == null) return false
            val knownPackage = info.packageName == "com.android.vending" || info.packageName == "com.google.android.gms"
            val useGoogleSigs = if (!knownPackage) true else info.applicationInfo?.let { (it.flags and 129) != 0 } ?: false
            if (info.signatures == null) return false
            return if (useGoogleSigs) matchSignature(info, *GoogleSignatures.signatures) != null
            else matchSignature(info, GoogleSignatures.signatures[0]) != null
        }

        /**
         * Reads the debug.layout system property through reflection and returns false on any
         * exception or non-Boolean result.
         */
        fun isLayoutDebugEnabled(): Boolean {
            try {
                // The class and method lookups are cached in LayoutDebugFlags, so reflection
                // lookup runs only until both are stored.
                if (LayoutDebugFlags.systemPropertiesClass == null) {
                    val propertiesClass = Class.forName("android.os.SystemProperties")
                    LayoutDebugFlags.systemPropertiesClass = propertiesClass
                    LayoutDebugFlags.getBooleanMethod = propertiesClass.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                }
                // The invoke target is null because SystemProperties.getBoolean is static; false
                // is the default passed for an unset property.
                val o = LayoutDebugFlags.getBooleanMethod?.invoke(null, "debug.layout", false)
                if (o is Boolean) return o
            } catch (e: Exception) { return false }
            return false
        }

        /**
         * Builds a plain box by rendering the body into its own buffer first, so its length is
         * known before the header is written. The size field is 8 plus the body length, which
         * holds only when type encodes to exactly four bytes.
         */
        @JvmStatic fun buildBox(type: String, body: BodyWriter): ByteArray {
            val bodyBuf = ByteArrayOutputStream()
            // use closes the DataOutputStream, which flushes everything the body wrote before
            // toByteArray reads the buffer.
            DataOutputStream(bodyBuf).use { out -> body(out) }
            val bodyBytes = bodyBuf.toByteArray()
            val full = ByteArrayOutputStream()
            DataOutputStream(full).use { out ->
                out.writeInt(8 + bodyBytes.size)
                out.write(type.toByteArray())
                out.write(bodyBytes)
            }
            return full.toByteArray()
        }

        /**
         * Same as buildBox, except the body is passed through FullBoxBody with arguments 0 and 2.
         */
        @JvmStatic fun buildFullBox(type: String, body: BodyWriter): ByteArray = buildBox(type, FullBoxBody(0, 2, body))

        /**
         * Builds the replacement moov after relocateMoov has filled chunkOffsets with each
         * sample's new position.
         */
        fun buildMoov(
            file: RandomAccessFile,
            moov: BoxHeader, mvhd: BoxHeader,
            tracks: ArrayList<TrackInfo>,
            chunkOffsets: ArrayList<LongArray>,
            timescale: Long,
        ): ByteArray {
            // Track durations converted to the movie timescale
            val durations = tracks.mapTo(ArrayList(tracks.size)) { t ->
                if (t.timescale > 0L) t.totalDuration() * timescale / t.timescale else 0L
            }
            return buildBox("moov", MoovBody(file, mvhd, durations, tracks, moov, chunkOffsets))
        }

        /**
         * Returns the whole box, header included, as raw bytes; box.size is narrowed to Int for
         * the array length.
         */
        @JvmStatic fun readBoxBytes(file: RandomAccessFile, box: BoxHeader): ByteArray {
            file.seek(box.offset)
            return ByteArray(box.size.toInt()).also { file.readFully(it) }
        }

        /**
         * Scans only the box's payload, from dataOffset to the box end, and returns the first
         * child of that type or null. Nested grandchildren are not searched.
         */
        @JvmStatic fun findChildBox(file: RandomAccessFile, box: BoxHeader, type: String): BoxHeader? =
            listBoxes(file, box.dataOffset(), box.offset + box.size).firstOrNull { it.type == type }

        /**
         * Like findChildBox, but keeps every direct child of the type in file order; the list is
         * empty when none match.
         */
        fun findChildBoxes(file: RandomAccessFile, box: BoxHeader, type: String): ArrayList<BoxHeader> =
            listBoxes(file, box.dataOffset(), box.offset + box.size).filterTo(ArrayList()) { it.type == type }

        /**
         * Appends the samples of every moof to the matching TrackInfo, after readTrack has already
         * filled in the non-fragmented sample tables. Per-track defaults come from trex in mvex,
         * can be overridden per traf by tfhd, and per sample by trun fields. Tracks whose IDs are
         * unknown are skipped.
         */
        fun parseFragments(file: RandomAccessFile, list: ArrayList<BoxHeader>, moov: BoxHeader, tracks: ArrayList<TrackInfo>) {
            val trackMap = tracks.associateBy { it.trackId }

            findChildBox(file, moov, "mvex")?.let { mvex ->
                for (trex in findChildBoxes(file, mvex, "trex")) {
                    // The +4 skips version and flags. After the track ID, the 4 skipped bytes
                    // precede default duration, size and flags.
                    file.seek(trex.dataOffset() + 4)
                    val trackId = file.readInt(); file.skipBytes(4)
                    trackMap[trackId]?.apply {
                        defaultDuration = file.readInt().toLong() and 0xFFFFFFFFL
                        defaultSize = file.readInt()
                        defaultFlags = file.readInt()
                    }
                }
            }

            for (moof in list.filter { it.type == "moof" }) {
                // Base offset for the current traf. When a traf neither resets nor sets it, it
                // carries over from where the previous traf's data ended.
                var trunPos = moof.offset
                for ((trafIndex, traf) in findChildBoxes(file, moof, "traf").withIndex()) {
                    val tfhd = findChildBox(file, traf, "tfhd") ?: continue
                    file.seek(tfhd.dataOffset())
                    file.skipBytes(1)
                    // The tfhd flags are a 24-bit big-endian field following the version byte.
                    val tfFlags = (file.readUnsignedByte() shl 16) or (file.readUnsignedByte() shl 8) or file.readUnsignedByte()
                    val trackId = file.readInt()
                    val track = trackMap[trackId] ?: continue

                    // The base offset restarts at the moof for default-base-is-moof (flag 0x020000) and for the first traf
                    if ((tfFlags and 0x020000) != 0 || trafIndex == 0) trunPos = moof.offset
                    // Flag 0x000001 supplies an explicit 64-bit base offset, overriding the
                    // moof-relative one.
                    if ((tfFlags and 0x000001) != 0) trunPos = file.readLong()
                    // Flag 0x000002 carries a 4-byte field that is read past and not used.
                    if ((tfFlags and 0x000002) != 0) file.skipBytes(4)

                    // Flags 0x08, 0x10 and 0x20 override the trex default duration, size and flags
                    // for this traf only, in that field order.
                    val defDur = if ((tfFlags and 0x000008) != 0) file.readInt().toLong() and 0xFFFFFFFFL else track.defaultDuration
                    val defSize = if ((tfFlags and 0x000010) != 0) file.readInt() else track.defaultSize
                    val defFlags = if ((tfFlags and 0x000020) != 0) file.readInt() else track.defaultFlags

                    // Running position of the next sample. Without a trun data offset it continues
                    // from the previous trun's last sample.
                    var dataOff = trunPos
                    for (trun in findChildBoxes(file, traf, "trun")) {
                        file.seek(trun.dataOffset())
                        file.readUnsignedByte() // version
                        val trFlags = (file.readUnsignedByte() shl 16) or (file.readUnsignedByte() shl 8) or file.readUnsignedByte()
                        val count = file.readInt()
                        // The trun data offset is signed and relative to the traf base, not to the
                        // running position.
                        if ((trFlags and 0x000001) != 0) { dataOff = trunPos + file.readInt() }
                        val firstFlags = if ((trFlags and 0x000004) != 0) file.readInt() else null
                        // Each of the four per-sample field flags (0x100 to 0x800) adds 4 bytes
                        // per entry. Example: flags 0x000301 set 0x100 and 0x200, giving 8 bytes
                        // per sample.
                        val sampleBytes = Integer.bitCount(trFlags and 0x000F00) * 4
                        val sampleCount = when {
                            // With per-sample fields, the count is capped by how many entries fit
                            // before the trun box ends. Otherwise it is capped by how many
                            // default-size samples fit between dataOff and the end of the file,
                            // and it is 0 when the size is unknown.
                            sampleBytes > 0 -> minOf(count, remainingEntries(file, trun, sampleBytes))
                            defSize > 0 -> minOf(count.toLong(), (file.length() - dataOff).coerceAtLeast(0L) / defSize).toInt()
                            else -> 0
                        }
                        for (i in 0 until sampleCount) {
                            // trun flags mark which optional per-sample fields are present
                            val dur = if ((trFlags and 0x000100) != 0) file.readInt().toLong() and 0xFFFFFFFFL else defDur
                            val size = if ((trFlags and 0x000200) != 0) file.readInt() else defSize
                            val flags = when {
                                (trFlags and 0x000400) != 0 -> file.readInt()
                                // The first-sample flags from flag 0x000004 apply only to sample
                                // 0, and only when per-sample flags are absent.
                                i == 0 && firstFlags != null -> firstFlags
                                else -> defFlags
                            }
                            val cto = if ((trFlags and 0x000800) != 0) file.readInt() else 0
                            if (cto != 0) track.hasCompositionOffsets = true
                            // Every list gets exactly one entry per sample, keeping offsets,
                            // sizes, durations, composition offsets and keyframes index-aligned.
                            track.offsets.add(dataOff); track.sizes.add(size); track.durations.add(dur)
                            track.compositionOffsets.add(cto)
                            // sample_is_non_sync_sample bit (0x10000) clear == keyframe
                            track.keyframes.add((flags shr 16 and 1) == 0)
                            dataOff += size
                        }
                    }
                    // The next traf in the same moof starts after this traf's data unless its own
                    // flags reset the base.
                    trunPos = dataOff
                }
            }
        }

        /**
         * Rewrites a fragmented MP4 at src into dst as ftyp, one mdat holding every sample in
         * source-offset order, then a rebuilt moov. It returns false, leaving dst untouched, when
         * there is no moov, no moof or no samples. It also returns false, after deleting dst, when
         * a sample read hits end of file.
         */
        @JvmStatic fun relocateMoov(src: File, dst: File): Boolean = RandomAccessFile(src, "r").use { file ->
            val boxes = listBoxes(file, 0, file.length())
            val moov = boxes.find { it.type == "moov" } ?: return false
            if (boxes.isEmpty()) return false

            // Only fragmented files are rewritten
            if (boxes.none { it.type == "moof" }) return false

            // Parse tracks including fragment data
            val tracks = ArrayList<TrackInfo>()
            for (trak in findChildBoxes(file, moov, "trak")) {
                val t = readTrack(file, trak)
                if (t != null) tracks += t
            }
            // Fragment samples are added after the per-trak tables, so each track's lists cover
            // both parts.
            parseFragments(file, boxes, moov, tracks)
            if (tracks.isEmpty() || tracks.all { it.sizes.isEmpty() }) return false

            // Read mvhd for timescale
            val mvhd = findChildBox(file, moov, "mvhd") ?: return false
            file.seek(mvhd.dataOffset())
            val version = file.readUnsignedByte()
            file.skipBytes(3)
            // Skips the creation and modification times (4 bytes each in version 0, 8 in version
            // 1) to reach the 32-bit timescale.
            file.skipBytes(if (version == 1) 16 else 8)
            val timescale = file.readInt().toLong() and 0xFFFFFFFFL

            // Collect all samples sorted by file offset
            val samples = ArrayList<SampleRef>()
            // Each SampleRef keeps the track index and sample index, so the copy loop can look up
            // sizes and record new offsets.
            tracks.forEachIndexed { idx, t ->
                for (i in t.sizes.indices) samples.add(SampleRef(t.offsets[i], idx, i))
            }
            // Sorting by source offset makes the copy read the input file sequentially, keeping
            // the interleaving the file already had.
            if (samples.size > 1) samples.sortBy { it.fileOffset }

            // New chunk offsets array
            val chunkOffsets = tracks.mapTo(ArrayList(tracks.size)) { LongArray(it.sizes.size) }
            // Reuses the original ftyp bytes when present. Otherwise it synthesizes a minimal one
            // with the brands that buildBox writes.
            val ftyp = boxes.find { it.type == "ftyp" }?.let { readBoxBytes(file, it) }
                ?: buildBox("ftyp") { out -> out as DataOutputStream; out.write("isom".toByteArray()); out.writeInt(0x200); out.write("isomdash".toByteArray()) }

            // Summed as Long because the combined payload can exceed 2 GB even though each sample
            // size is an Int.
            val totalSampleBytes = samples.sumOf { tracks[it.track].sizes[it.sample].toLong() }

            DataOutputStream(BufferedOutputStream(FileOutputStream(dst), 65536)).use { out ->
                // ftyp
                out.write(ftyp)

                // mdat with a 64-bit size header
                // Layout: [ftyp] [mdat] [moov]
                out.writeInt(1) // size == 1 means extended size follows
                out.write("mdat".toByteArray())
                out.writeLong(16L + totalSampleBytes) //  box header (16)

                // Absolute offset of the first sample in dst. Example: a 24-byte ftyp puts it at
                // 24 + 16 = 40.
                var dataPos = ftyp.size.toLong() + 16L // absolute offset
                val buf = ByteArray(65536)

                for (s in samples) {
                    val srcOff = s.fileOffset
                    val size = tracks[s.track].sizes[s.sample]
                    // Records the sample's new absolute position so buildMoov can write offsets
                    // that point into the new mdat.
                    chunkOffsets[s.track][s.sample] = dataPos

                    file.seek(srcOff)
                    var remaining = size
                    // Copies in buffer-sized pieces because one read may return fewer bytes than
                    // asked.
                    while (remaining > 0) {
                        val toRead = minOf(remaining, buf.size)
                        val n = file.read(buf, 0, toRead)
                        // A short source means the mdat size already written would be wrong, so
                        // the partial output is discarded.
                        if (n < 0) { out.close(); dst.delete(); return false }
                        out.write(buf, 0, n)
                        remaining -= n
                    }
                    dataPos += size
                }

                // moov (with chunk offsets we just collected)
                out.write(buildMoov(file, moov, mvhd, tracks, chunkOffsets, timescale))
            }
            return true
        }

        /**
         * Patches too-short durations in a non-fragmented MP4 in place and returns true when any
         * mdhd, tkhd or mvhd field was rewritten.
         */
        fun fixDurations(file: File): Boolean = RandomAccessFile(file, "rw").use { file ->
            val boxes = listBoxes(file, 0, file.length())
            // Fragmented files are left untouched.
            if (boxes.any { it.type == "moof" }) return false
            val moov = boxes.find { it.type == "moov" } ?: return false
            val mvhd = findChildBox(file, moov, "mvhd") ?: return false

            file.seek(mvhd.dataOffset())
            val mvhdVersion = file.readUnsignedByte(); file.skipBytes(3)
            file.skipBytes(if (mvhdVersion == 1) 16 else 8)
            val mvhdTimescale = file.readInt().toLong() and 0xFFFFFFFFL
            // Despite its name, this holds the mvhd duration value itself, in movie timescale
            // units.
            val mvhdDurationOff = if (mvhdVersion == 1) file.readLong() else file.readInt().toLong() and 0xFFFFFFFFL

            var maxDuration = 0L
            var fixed = false
            for (trak in findChildBoxes(file, moov, "trak")) {
                val track = readTrack(file, trak) ?: continue
                val dur = track.totalDuration()
                // Tracks with no samples or no timescale cannot give a duration, so they neither
                // update the maximum nor get patched.
                if (dur <= 0 || track.timescale <= 0) continue

                // Example: 900000 media units at a track timescale of 90000 with a movie timescale
                // of 1000 gives 10000.
                val trackDurMv = dur * mvhdTimescale / track.timescale
                maxDuration = maxOf(maxDuration, trackDurMv)

                // Fix mdhd
                val mdhd = findChildBox(file, findChildBox(file, trak, "mdia")!!, "mdhd")!!
                // mdhd is written in the track's own timescale, so it gets dur and not the
                // converted value. The || order makes writeDuration run before fixed is tested.
                fixed = writeDuration(file, mdhd, 8, dur) || fixed
                // Fix tkhd (in mvhd timescale)
                val tkhd = findChildBox(file, trak, "tkhd")!!
                fixed = writeDuration(file, tkhd, 16, trackDurMv) || fixed
            }

            // Fix mvhd duration
            if (maxDuration > 0 && mvhdDurationOff < maxDuration * 9 / 10) {
                writeDuration(file, mvhd, 8, maxDuration)
                fixed = true
            }

            fixed
        }

        /**
         * Reports whether the file is fragmented, a summary of its top-level boxes, and two
         * durations in seconds: the mvhd value and the longest track. Both durations stay 0.0
         * without a moov.
         */
        fun readFileInfo(file: File): FileInfo = RandomAccessFile(file, "r").use { file ->
            val boxes = listBoxes(file, 0, file.length())
            val moov = boxes.find { it.type == "moov" }
            val hasFragments = boxes.any { it.type == "moof" }
            // groupBy keeps first-appearance order, so the summary reads like "ftyp moov moof×3
            // mdat×3", with counts only for repeated types.
            val structure = boxes.groupBy { it.type }.entries.joinToString(" ") { it.key + (if (it.value.size > 1) "\u00d7${it.value.size}" else "") }
            var totalDuration = 0.0
            var longestTrackDuration = 0.0
            if (moov != null) {
                val mvhd = findChildBox(file, moov, "mvhd")
                if (mvhd != null) {
                    file.seek(mvhd.dataOffset())
                    val v = file.readUnsignedByte()
                    file.skipBytes(3) // version/flags
                    file.skipBytes(if (v == 1) 16 else 8) // creation + modification time
                    val timescale = file.readInt().toLong() and 0xFFFFFFFFL
                    val duration = if (v == 1) file.readLong() else file.readInt().toLong() and 0xFFFFFFFFL
                    totalDuration = if (timescale > 0) duration.toDouble() / timescale else 0.0
                }
                val tracks = ArrayList<TrackInfo>()
                for (t in findChildBoxes(file, moov, "trak")) {
                    val ti = readTrack(file, t)
                    if (ti != null) tracks.add(ti)
                }
                // Fragmented tracks have few or no samples in moov, so their durations come from
                // the moof runs.
                if (hasFragments) parseFragments(file, boxes, moov, tracks)
                longestTrackDuration = tracks.firstOrNull()?.let {
                    if (it.timescale > 0) it.totalDuration().toDouble() / it.timescale else 0.0
                } ?: 0.0
                // Takes the maximum over all tracks, each in its own timescale converted to
                // seconds; a zero timescale counts as 0.0.
                for (t in 1 until tracks.size) {
                    val dur = tracks[t].let { if (it.timescale > 0) it.totalDuration().toDouble() / it.timescale else 0.0 }
                    longestTrackDuration = maxOf(longestTrackDuration, dur)
                }
            }
            FileInfo(hasFragments, structure, totalDuration, longestTrackDuration)
        }

        /**
         * Returns a copy of a full box header such as mvhd or tkhd, with the value written
         * big-endian into the same duration position that writeDuration uses. The input array is
         * left unchanged.
         */
        @JvmStatic fun patchChunkOffsets(bs: ByteArray, size: Int, offset: Long): ByteArray {
            var pos = 8
            // A 32-bit size of 1 means a 64-bit size follows, so the version byte sits at 16 and
            // not at 8.
            if (bs[0].toInt() and 0xFF == 0 && bs[1].toInt() == 0 && bs[2].toInt() == 0 && bs[3].toInt() == 1) pos = 16
            val version = bs[pos].toInt() and 0xFF
            pos += 4 // version+flags
            pos += when {
                version == 1 -> if (size == 8) 20 else 24 // position of the duration field
                size == 8 -> 12
                else -> 16
            }
            val patched = bs.copyOf()
            if (version == 1) {
                for (i in 0..7) patched[pos + i] = (offset ushr (56 - i * 8)).toByte()
            } else {
                // Version 0 fields are 32-bit, so larger values are clamped to 0xFFFFFFFF and not
                // truncated.
                val off32 = if (offset > 0xFFFFFFFFL) 0xFFFFFFFFL else offset
                for (i in 0..3) patched[pos + i] = (off32 ushr (24 - i * 8)).toByte()
            }
            return patched
        }

        /**
         * Walks consecutive box headers from start to end and returns them in order. It stops
         * early on a header too small to advance or on a box that would run past end.
         */
        @JvmStatic fun listBoxes(file: RandomAccessFile, start: Long, end: Long): ArrayList<BoxHeader> {
            val boxes = ArrayList<BoxHeader>()
            var pos = start
            while (pos + 8 <= end) {
                file.seek(pos)
                var size = file.readInt().toLong() and 0xFFFFFFFFL
                val typeBytes = ByteArray(4); file.readFully(typeBytes)
                val type = String(typeBytes, TextCharsets.boxTypeCharset)
                var headerSize = 8
                when {
                    // Size 1 means an extended 64-bit size follows the type, making the header 16
                    // bytes.
                    size == 1L -> { size = file.readLong(); headerSize = 16 }
                    // Size 0 means the box extends to end, so the loop will stop after it.
                    size == 0L -> size = end - pos
                }
                // Also stops on size 0 or 1 values that never advanced, which would otherwise loop
                // forever.
                if (size < headerSize) break
                pos += size
                // A truncated box is dropped entirely. Example: end 100 and a box at 90 claiming
                // 20 bytes ends the scan without adding it.
                if (pos > end) break
                boxes.add(BoxHeader(type, pos - size, headerSize, size))
            }
            return boxes
        }

        /**
         * Builds a TrackInfo from one trak. It returns null without tkhd, mdia or mdhd, and
         * returns a track with no samples when minf, stbl or stsz is missing or the sample count
         * is zero. Otherwise every per-sample list is filled or padded to the stsz count.
         */
        fun readTrack(file: RandomAccessFile, box: BoxHeader): TrackInfo? {
            val tkhd = findChildBox(file, box, "tkhd") ?: return null
            file.seek(tkhd.dataOffset())
            val tkhdVersion = file.readUnsignedByte(); file.skipBytes(3)
            file.skipBytes(if (tkhdVersion == 1) 16 else 8)
            // After the times, the tkhd track ID is the first 32-bit field, matching the IDs that
            // parseFragments looks up.
            val trackId = file.readInt()

            val mdia = findChildBox(file, box, "mdia") ?: return null
            val mdhd = findChildBox(file, mdia, "mdhd") ?: return null
            file.seek(mdhd.dataOffset())
            val v = file.readUnsignedByte(); file.skipBytes(3)
            file.skipBytes(if (v == 1) 16 else 8)
            val timescale = file.readInt().toLong() and 0xFFFFFFFFL
            val track = TrackInfo(box, trackId, timescale)

            val minf = findChildBox(file, mdia, "minf") ?: return track
            val stbl = findChildBox(file, minf, "stbl") ?: return track

            // sizes
            val stsz = findChildBox(file, stbl, "stsz") ?: return track
            // The +4 skips version and flags before the default size and sample count.
            file.seek(stsz.dataOffset() + 4)
            val defSize = file.readInt()
            val declaredCount = file.readInt()
            val count = when {
                // With a fixed size, no more samples than fit in the file are accepted. A negative
                // size gives 0, and with size 0 the count is capped by the per-sample entries
                // actually present.
                defSize > 0 -> minOf(declaredCount.toLong(), file.length() / defSize).toInt()
                defSize < 0 -> 0
                else -> minOf(declaredCount, remainingEntries(file, stsz, 4))
            }
            if (count <= 0) return track
            for (i in 0 until count) {
                track.sizes.add(if (defSize != 0) defSize else file.readInt())
            }

            // durations (stts)
            val stts = findChildBox(file, stbl, "stts")
            if (stts != null) {
                file.seek(stts.dataOffset() + 4)
                // stts is run-length coded as (count, delta) pairs. Each pair is expanded until
                // the list reaches the sample count.
                val entries = minOf(file.readInt(), remainingEntries(file, stts, 8))
                for (i in 0 until entries) {
                    if (track.durations.size >= count) break
                    val sc = file.readInt(); val sd = file.readInt().toLong() and 0xFFFFFFFFL
                    repeat(minOf(sc, count - track.durations.size)) { track.durations.add(sd) }
                }
            }
            // Samples not covered by stts get duration 0 so the lists stay index-aligned.
            while (track.durations.size < count) track.durations.add(0L)

            // composition offsets (ctts)
            val ctts = findChildBox(file, stbl, "ctts")
            if (ctts != null) {
                file.seek(ctts.dataOffset() + 4)
                val entries = minOf(file.readInt(), remainingEntries(file, ctts, 8))
                // Set whenever ctts exists, even if every offset is zero.
                track.hasCompositionOffsets = true
                for (i in 0 until entries) {
                    if (track.compositionOffsets.size >= count) break
                    val sc = file.readInt()
                    val off = file.readInt()
                    repeat(minOf(sc, count - track.compositionOffsets.size)) { track.compositionOffsets.add(off) }
                }
            }
            while (track.compositionOffsets.size < count) track.compositionOffsets.add(0)

            // keyframes (stss)
            val stss = findChildBox(file, stbl, "stss")
            val kf = track.keyframes
            if (stss == null) {
                for (i in 0 until count) kf.add(true)  // no stss = all keyframes
            } else {
                for (i in 0 until count) kf.add(false)
                file.seek(stss.dataOffset() + 4)
                val entries = minOf(file.readInt(), remainingEntries(file, stss, 4))
                for (i in 0 until entries) {
                    // stss numbers samples from 1. Out-of-range entries are ignored rather than
                    // growing the list.
                    val idx = file.readInt() - 1
                    if (idx in 0 until count) kf[idx] = true
                }
            }

            // chunk offsets
            val chunkOffsets = ArrayList<Long>()
            // If both stco and co64 are present, their offsets are appended in that order.
            findChildBox(file, stbl, "stco")?.let { stco ->
                file.seek(stco.dataOffset() + 4)
                val n = minOf(file.readInt(), remainingEntries(file, stco, 4))
                for (i in 0 until n) chunkOffsets.add(file.readInt().toLong() and 0xFFFFFFFFL)
            }
            findChildBox(file, stbl, "co64")?.let { co64 ->
                file.seek(co64.dataOffset() + 4)
                val n = minOf(file.readInt(), remainingEntries(file, co64, 8))
                for (i in 0 until n) chunkOffsets.add(file.readLong())
            }

            // samples per chunk (stsc)
            val entries = mutableListOf<IntArray>()
            findChildBox(file, stbl, "stsc")?.let { stsc ->
                file.seek(stsc.dataOffset() + 4)
                val n = minOf(file.readInt(), remainingEntries(file, stsc, 12))
                for (i in 0 until n) {
                    // Each stsc entry is (first chunk, samples per chunk, description index).
                    entries.add(intArrayOf(file.readInt(), file.readInt(), file.readInt()))
                }
            }

            var sampleIdx = 0
            for (ci in chunkOffsets.indices) {
                val chunkNum = ci + 1
                // Uses the last entry whose first chunk is at or below this one, so entries are
                // expected in ascending order. Without stsc, each chunk holds one sample.
                var samplesInChunk = entries.findLast { it[0] <= chunkNum }?.get(1) ?: 1
                var filePos = chunkOffsets[ci]
                // Samples in a chunk are back to back. Example: with chunks at 1000 and 2000, 3
                // samples per chunk and size 10, the offsets are 1000, 1010, 1020, 2000, 2010,
                // 2020.
                repeat(minOf(samplesInChunk, count - sampleIdx)) {
                    if (sampleIdx < count) {
                        track.offsets.add(filePos)
                        filePos += track.sizes[sampleIdx]
                        sampleIdx++
                    }
                }
            }
            // Samples with no chunk get offset 0 to keep the lists aligned.
            while (track.offsets.size < count) track.offsets.add(0L)
            return track
        }

        /**
         * Counts how many whole entries of entrySize fit between the current file pointer and the
         * box end. Callers run it right after reading an entry count, so a declared count larger
         * than the box is trimmed.
         */
        private fun remainingEntries(file: RandomAccessFile, box: BoxHeader, entrySize: Int): Int =
            ((box.offset + box.size - file.filePointer) / entrySize).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()

        /**
         * Run-length encodes adjacent equal values as (count, value) pairs. Example: [5, 5, 7, 5]
         * gives (2,5), (1,7), (1,5), and an empty list gives an empty result.
         */
        fun groupRuns(list: ArrayList<Long>): ArrayList<NamedPair<Int, Long>> {
            val result = ArrayList<NamedPair<Int, Long>>()
            for (v in list) {
                if (result.isNotEmpty() && result.last().second == v)
                    result[result.size - 1] = NamedPair(result.last().first + 1, v)
                else result.add(NamedPair(1, v))
            }
            return result
        }

        /**
         * Wraps the list in a TrackRange whose two bounds are packed float pairs, (0, 0) and (0,
         * positive infinity).
         */
        fun createSizeRange(list: List<Any>): TrackRange {
            val a = PackedFloats.pack(0.0F, 0.0F)
            val a1 = PackedFloats.pack(0.0F, Float.POSITIVE_INFINITY)
            return TrackRange(list, a, a1)
        }
    }

    /**
     * Converts the preferences map into a PreferencesProto keyed by each key's name and writes it
     * to sink. A value of any unlisted type throws IllegalStateException.
     */
    fun writePreferences(o: Any, sink: BufferedSink) {
        val map = (o as PreferencesMap).asMap()
        val iu = PreferencesProto.newBuilder()
        for ((key, value) in map) {
            val q = key.value
            val preference: PreferenceValue = when (value) {
                is Boolean -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValue.setBoolean(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Float -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValue.setFloat(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Double -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValue.setDouble(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Int -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValue.setInteger(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Long -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValue.setLong(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is String -> {
                    val builder = PreferenceValue.newBuilder()
                    builder.copyOnWrite()
                    PreferenceValue.setString(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Set<*> -> {
                    val builder = PreferenceValue.newBuilder()
                    val insert = StringSetValue.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings = value as Set<String>
                    insert.copyOnWrite()
                    StringSetValue.addAllStrings(insert.instance as StringSetValue, strings)
                    builder.copyOnWrite()
                    PreferenceValue.setStringSet(builder.instance as PreferenceValue, insert.build() as StringSetValue)
                    builder.build() as PreferenceValue
                }
                is ByteArray -> {
                    val builder = PreferenceValue.newBuilder()
                    // The bytes are copied into the proto's byte type, so later changes to the
                    // array do not reach the written message.
                    val ob1 = ProtoBytes.copyOf(value, 0, value.size)
                    builder.copyOnWrite()
                    PreferenceValue.setBytes(builder.instance as PreferenceValue, ob1)
                    builder.build() as PreferenceValue
                }
                else -> throw IllegalStateException(
                    "PreferencesSerializer does not support type: ${value.javaClass.name}"
                )
            }
            iu.copyOnWrite()
            PreferencesProto.mutablePreferencesMap(iu.instance as PreferencesProto).put(q, preference)
        }
        val ku = iu.build() as PreferencesProto
        val s1 = ProtoOutput(sink)
        val a = ku.serializedSize(null)
        // The write buffer is sized to the message, at most 4096 bytes. Example: a 100-byte
        // message uses 100, and a 10000-byte one uses 4096.
        val by = if (a > 4096) 4096 else a
        val pd1 = CodedWriter(s1, by)
        ku.writeTo(pd1)
        // Flushes whatever is still buffered so the sink receives the whole message.
        if (pd1.bufferPosition > 0) pd1.flushBuffer()
    }

    @Composable
    fun render(content: ContentSlot) = ContentHost.AboutContent(content)
    @Composable
    fun showDialog(show: Boolean, onDismiss: ClickAction) = PaywallScreens.showPaywall(show, onDismiss)
    /**
     * Casts to KeyedItem, so any other type throws ClassCastException.
     */
    override fun keyOf(o: Any): String = (o as KeyedItem).key

    /**
     * Rejects classes outside ProtoLiteMessage with IllegalArgumentException. Otherwise it asks
     * the default instance via dynamicMethod(3, null) and wraps any failure in RuntimeException.
     */
    override fun getMessageInfo(c: Class<*>): MessageSchemaInfo {
        if (!ProtoLiteMessage::class.java.isAssignableFrom(c)) {
            throw IllegalArgumentException("Unsupported message type: ${c.name}")
        }
        try {
            val message = ProtoLiteMessage.getDefaultInstance(c.asSubclass(ProtoLiteMessage::class.java)).dynamicMethod(3, null) as MessageSchemaInfo
            return message
        } catch (e: Exception) {
            throw RuntimeException("Unable to get message info for ${c.name}", e)
        }
    }

    /**
     * Kind 19 wraps an ImageData. Every other kind treats the input as a TextBlock and builds a
     * wrapper with corner points, their bounding rect, and text and language defaults.
     */
    override fun convert(o: Any): Any {
        return when (kind) {
            19 -> { val nb = o as ImageData; ImageWrapper(nb) }
            else -> { val block = o as TextBlock
                val list = LicenseScreen.cornerPoints(block.frame)
                val text = block.text; val s = if (StringUtils.isNullOrEmpty(text)) "" else text
                val rect: Rect = LicenseScreen.boundingRect(list)
                // A missing language becomes "und" and missing text becomes "", so the wrapper
                // never holds null for either.
                val language = block.language; val s1 = if (StringUtils.isNullOrEmpty(language)) "und" else language
                TextBlockWrapper(s, rect, list, s1, null) }
        }
    }
    override fun arrange(
        density: DensityScope,
        totalSize: Int, sizes: IntArray, coords: LayoutCoords,
        outPositions: IntArray
    ) {
        // Positions come entirely from AlignmentCenter.place with the flag false.
        AlignmentCenter.place(totalSize, sizes, outPositions, false)
    }
    override fun isMessageType(c: Class<*>): Boolean = ProtoLiteMessage::class.java.isAssignableFrom(c)

    /**
     * Returns a CleanerHolder after registering a CleanupTask in its refs and starting a daemon
     * worker on the same queue and refs. Registration happens before the thread starts, and the
     * daemon flag keeps the worker from holding the process open.
     */
    override fun createCleaner(container: CleanerInput): Any {
        val tc = CleanerHolder()
        val n = CleanupPolicy(3)
        val queue = tc.queue
        val refs = tc.refs
        refs.add(CleanupTask(tc, queue, refs, n))
        val n2 = CleanupWorker(11, queue, refs, false)
        val thread = Thread(n2, "MlKitCleaner")
        thread.isDaemon = true
        thread.start()
        return tc
    }

    /**
     * Kinds 8 and 10 have fixed labels; all others fall back to the default object string.
     */
    override fun toString(): String = when (kind) {
        8 -> "AbsoluteArrangement#Right"
        10 -> "Empty"
        else -> super.toString()
    }

    /**
     * Parses a PreferencesProto from s and rebuilds a PreferencesMap. A malformed message is
     * reported as CorruptionException, as are entries whose value case is missing or unset.
     */
    fun readPreferences(s: BufferedSource): PreferencesMap {
        val ma = ProtoInputStream(s, 1)
        val q = try { PreferencesProto.parseFrom(ma) }
        catch (dz1: InvalidProtocolBufferException) { throw CorruptionException("Unable to parse preferences proto.", dz1) }
        val pairs = emptyArray<Preferences.Pair<*>>().copyOf(0)
        val jh = PreferencesMap(false)
        jh.checkNotFrozen()
        if (pairs.isNotEmpty()) throw NullPointerException()
        val f = q.getPreferencesMap()
        for ((name, value) in f) {
            val valueCase = value.getValueCase()
            // Value case 0 is handled before the lookup, while others are mapped through
            // ValueCaseMapping to branches 1 to 9.
            when (if (valueCase == 0) -1 else ValueCaseMapping.mapping[EnumOrdinals.ordinalOf(valueCase)]) {
                -1 -> throw CorruptionException("Value case is null.", null)
                1 -> jh.set(NamedValue(name), value.getBoolean())
                2 -> jh.set(NamedValue(name), value.getFloat())
                3 -> jh.set(NamedValue(name), value.getDouble())
                4 -> jh.set(NamedValue(name), value.getInteger())
                5 -> jh.set(NamedValue(name), value.getLong())
                6 -> jh.set(NamedValue(name), value.getString())
                7 -> {
                    val key = NamedValue(name)
                    val my = value.getStringSet().getStringsList()
                    jh.set(key, my.toSet())
                }
                8 -> {
                    val key = NamedValue(name)
                    val ob1 = value.getBytes()
                    val size = ob1.size()
                    val b: ByteArray
                    // Empty byte values share EmptyBytes.array. Non-empty ones are copied into a
                    // fresh array so the map does not alias proto storage.
                    if (size == 0) {
                        b = EmptyBytes.array
                    } else {
                        val copy = ByteArray(size)
                        ob1.copyTo(copy, size)
                        b = copy
                    }
                    jh.set(key, b)
                }
                9 -> throw CorruptionException("Value not set.", null)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The result is a new PreferencesMap built from a copy of the entries with true, where the
        // working map was built with false.
        return PreferencesMap(jh.asMap().toMutableMap(), true)
    }
}
