/*
 * Cuts a time range out of a fragmented MP4 held in a ByteSource and writes it as a standalone
 * file. readVideoInfo walks the top-level boxes up to the first moof, takes everything through
 * moov as the header, and reads the video track's id, timescale and default sample duration. It
 * then uses readFragment and seekFragment to map the requested times to a byte range made of whole
 * moof+mdat pairs. cutClip writes that header plus the range to a temp file, shifts tfhd base data
 * offsets with adjustDataOffsets to match the new layout, and passes the result to
 * Mp4Atoms.relocateMoov. parseBoxes, readFourCC, readUnsignedInt and fits are the shared
 * byte-level helpers.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class Mp4Utils {

    /**
     * clipInfo is expected from readVideoInfo, so its header and offsets describe this same
     * source. Progress goes through a CopyCallback wrapping onStatus. The temp file gets a
     * nanoTime-based name in tempDir and is deleted in finally whether the cut succeeds or fails.
     */
    public static void cutClip(ByteSource byteSource, ClipInfo clipInfo, File tempDir, File outputFile, SuspendFunction2 onStatus) throws IOException, InterruptedException {
        byte[] header = clipInfo.header;
        File file = new File(tempDir, "clip_" + System.nanoTime() + ".mp4");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(header);
                byteSource.copyRange(clipInfo.startOffset, clipInfo.endOffset, fileOutputStream, new CopyCallback(onStatus, 0, clipInfo));
            } catch (Throwable th) {
                // On a write or copy failure the stream is closed, any close error is attached as
                // suppressed, and the original throwable is rethrown.
                NodeUtils.closeSuppressed(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            // the copied fragments now follow the header, so their absolute data offsets move by this amount
            adjustDataOffsets(file, header.length, header.length - clipInfo.startOffset);
            // A false result is turned into IllegalStateException; finally still removes the temp
            // file.
            if (!Mp4Atoms.relocateMoov(file, outputFile)) {
                throw new IllegalStateException("не удалось собрать отрезок");
            }
        } finally {
            file.delete();
        }
    }

    /**
     * Lists consecutive boxes between start and end as BoxEntry(type, start, end), where end is
     * exclusive and equals the next box's start; end is first clamped to data.length. Scanning
     * stops quietly at a size below 8 (which covers size 0 and the 64-bit marker 1) or at a box
     * running past end, returning the boxes found so far. Example: sizes 16 then 24 from start 8
     * give [8,24) and [24,48).
     */
    public static ArrayList parseBoxes(byte[] data, int start, int end) {
        ArrayList boxes = new ArrayList();
        end = Math.min(end, data.length);
        while (start + 8 <= end) {
            int size = (int) readUnsignedInt(data, start);
            if (size < 8) {
                return boxes;
            }
            if (size > end - start) {
                return boxes;
            }
            int next = start + size;
            boxes.add(new BoxEntry(readFourCC(data, start + 4), Integer.valueOf(start), Integer.valueOf(next)));
            start = next;
        }
        return boxes;
    }

    /**
     * Reads the moof at offset and the mdat right after it. Returns the pair's byte span plus the
     * chosen track's decode time and summed sample duration in seconds. Returns null when the
     * bytes there are not a moof followed by an mdat or a size is out of range. time stays NaN
     * when no usable tfdt is found for the track.
     */
    public static FragmentInfo readFragment(ByteSource byteSource, TrackInfo trackInfo, long offset) throws IOException {
        if (offset + 16 > byteSource.size()) {
            return null;
        }
        // The first read takes at most 131072 bytes, clamped to the source size.
        byte[] data = byteSource.read(offset, Math.min(byteSource.size(), offset + 131072));
        if (data.length < 16 || !readFourCC(data, 4).equals("moof")) {
            return null;
        }
        int moofSize = (int) readUnsignedInt(data, 0);
        if (moofSize < 8 || moofSize > Integer.MAX_VALUE - 16) {
            return null;
        }
        // Position within data just past the mdat's size and type fields, where a 64-bit size
        // would begin.
        int mdatHeaderEnd = moofSize + 8;
        if (mdatHeaderEnd + 8 > data.length) {
            // When the moof plus the mdat header did not fit, this rereads through moofSize+16
            // bytes, enough for a 64-bit mdat size; the clamp to the source size can still leave
            // it short, which the checks below catch.
            data = byteSource.read(offset, Math.min(byteSource.size(), moofSize + offset + 16));
        }
        if (mdatHeaderEnd > data.length || !readFourCC(data, moofSize + 4).equals("mdat")) {
            return null;
        }
        long mdatSize = readUnsignedInt(data, moofSize);
        if (mdatSize == 1) {
            // 64-bit box size follows the type
            if (mdatHeaderEnd + 8 > data.length) {
                return null;
            }
            mdatSize = ByteBuffer.wrap(data, mdatHeaderEnd, 8).getLong();
        }
        // Rejects a negative 64-bit size or one whose end would overflow a long.
        if (mdatSize < 0 || mdatSize > Long.MAX_VALUE - offset - moofSize) {
            return null;
        }
        ArrayList moofChildren = parseBoxes(data, 8, moofSize);
        ArrayList<BoxEntry> trafBoxes = new ArrayList();
        Iterator iterator = moofChildren.iterator();
        while (iterator.hasNext()) {
            BoxEntry box = (BoxEntry) iterator.next();
            if (Preconditions.areEqual(box.type, "traf")) {
                trafBoxes.add(box);
            }
        }
        double time = Double.NaN;
        double duration = 0.0d;
        // Only traf boxes whose tfhd names trackInfo.trackId contribute. With several matches,
        // time comes from the last one with a usable tfdt, and their durations add up.
        for (BoxEntry traf : trafBoxes) {
            ArrayList trafChildren = parseBoxes(data, ((Number) traf.start).intValue() + 8, ((Number) traf.end).intValue());
            BoxEntry tfhd = null;
            Iterator tfhdIterator = trafChildren.iterator();
            while (tfhdIterator.hasNext()) {
                BoxEntry child = (BoxEntry) tfhdIterator.next();
                if (Preconditions.areEqual(child.type, "tfhd")) {
                    tfhd = child;
                    break;
                }
            }
            if (tfhd != null && fits(tfhd, 16)) {
                int tfhdStart = ((Number) tfhd.start).intValue();
                int tfhdFlags = ByteBuffer.wrap(data, tfhdStart + 8, 4).getInt();
                if (ByteBuffer.wrap(data, tfhdStart + 12, 4).getInt() == trackInfo.trackId) {
                    int fieldOffset = tfhdStart + 16;
                    // skip the optional base data offset and sample description index
                    if ((tfhdFlags & 1) != 0) {
                        fieldOffset += 8;
                    }
                    if ((tfhdFlags & 2) != 0) {
                        fieldOffset += 4;
                    }
                    // The per-sample default comes from tfhd flag 0x8 when that field lies inside
                    // the box, else from the trex default in trackInfo.
                    long defaultDuration = (tfhdFlags & 8) != 0 && fits(tfhd, fieldOffset - tfhdStart + 4) ? readUnsignedInt(data, fieldOffset) : trackInfo.defaultDuration;
                    BoxEntry tfdt = null;
                    Iterator tfdtIterator = trafChildren.iterator();
                    while (tfdtIterator.hasNext()) {
                        BoxEntry child = (BoxEntry) tfdtIterator.next();
                        if (Preconditions.areEqual(child.type, "tfdt")) {
                            tfdt = child;
                            break;
                        }
                    }
                    double timescale = trackInfo.timescale;
                    if (tfdt != null && fits(tfdt, 16)) {
                        int tfdtStart = ((Number) tfdt.start).intValue();
                        // A version 1 tfdt holds a 64-bit decode time and needs 20 bytes; version
                        // 0 holds 32 bits. Dividing by the timescale gives seconds, e.g. 900000 at
                        // timescale 90000 is 10.0.
                        if (data[tfdtStart + 8] != 1 || fits(tfdt, 20)) {
                            time = (data[tfdtStart + 8] == 1 ? ByteBuffer.wrap(data, tfdtStart + 12, 8).getLong() : readUnsignedInt(data, tfdtStart + 12)) / timescale;
                        }
                    }
                    for (Object child : trafChildren) {
                        BoxEntry trun = (BoxEntry) child;
                        if (Preconditions.areEqual(trun.type, "trun") && fits(trun, 16)) {
                            int trunStart = ((Number) trun.start).intValue();
                            int trunEnd = ((Number) trun.end).intValue();
                            int trunFlags = ByteBuffer.wrap(data, trunStart + 8, 4).getInt();
                            int sampleCount = ByteBuffer.wrap(data, trunStart + 12, 4).getInt();
                            int sampleOffset = trunStart + 16;
                            // skip the optional data offset and first sample flags
                            if ((trunFlags & 1) != 0) {
                                sampleOffset += 4;
                            }
                            if ((trunFlags & 4) != 0) {
                                sampleOffset += 4;
                            }
                            long totalDuration = 0;
                            // Under flag 0x100 each entry starts with its duration, and the entry
                            // grows by 4 bytes for each of size (0x200), flags (0x400) and
                            // composition offset (0x800). The count is capped by how many entries
                            // fit before trunEnd, so a large sampleCount cannot read past the box.
                            // Example: all four flags give 16-byte entries, and 100 bytes left
                            // allow 6 entries.
                            if ((trunFlags & 256) != 0) {
                                int entrySize = 4;
                                if ((trunFlags & 512) != 0) {
                                    entrySize += 4;
                                }
                                if ((trunFlags & 1024) != 0) {
                                    entrySize += 4;
                                }
                                if ((trunFlags & 2048) != 0) {
                                    entrySize += 4;
                                }
                                int count = Math.min(sampleCount, Math.max(0, (trunEnd - sampleOffset) / entrySize));
                                for (int sample = 0; sample < count; sample++) {
                                    totalDuration += readUnsignedInt(data, sampleOffset);
                                    sampleOffset += entrySize;
                                }
                            } else {
                                // Without per-sample durations every sample takes the default, and
                                // a negative sampleCount counts as zero.
                                totalDuration = Math.max(sampleCount, 0) * defaultDuration;
                            }
                            duration += (double) totalDuration / timescale;
                        }
                    }
                }
            }
        }
        // Example: a 1000-byte moof at offset 5000 followed by a 20000-byte mdat gives the span
        // [5000, 26000).
        return new FragmentInfo(offset, offset + moofSize + mdatSize, time, duration);
    }

    /**
     * Finds the fragment holding targetTime by guessing a byte position from the average byte
     * rate, scanning forward for a moof, and correcting the guess from that fragment's real time.
     * Times are relative to firstFragment.time, or are estimated from byte position when a
     * fragment has no decode time. Returns firstFragment when targetTime <= 0, when a backward
     * step reaches dataStart without a hit, or after 24 attempts.
     */
    public static FragmentInfo seekFragment(ByteSource byteSource, TrackInfo trackInfo, FragmentInfo firstFragment, double targetTime, double totalDuration) throws IOException {
        long size = byteSource.size();
        long dataStart = trackInfo.dataStart;
        // Example: 10,000,000 bytes with dataStart 1,000,000 over 90 s give 100,000 bytes per
        // second. A totalDuration below 1 is treated as 1.
        double bytesPerSecond = (size - dataStart) / Math.max(totalDuration, 1.0d);
        if (targetTime <= 0.0d) {
            return firstFragment;
        }
        long chunkSize = 131072;
        long estimate = (long) (bytesPerSecond * targetTime);
        // Continuing the example, a target of 30 s gives an estimate of 3,000,000 and a search
        // start of 3,868,928, one chunk before the estimated position.
        long searchStart = (estimate + dataStart) - chunkSize;
        for (int attempt = 0; attempt < 24; attempt++) {
            long position = Math.max(searchStart, dataStart);
            FragmentInfo fragment = null;
            scan:
            for (int chunk = 0; chunk < 8 && position < byteSource.size(); chunk++) {
                byte[] data = byteSource.read(position, Math.min(byteSource.size(), position + chunkSize));
                for (int index = 4; index + 8 <= data.length; index++) {
                    // a "moof" type whose first child is an "mfhd" box
                    if (data[index] == 109 && data[index + 1] == 111 && data[index + 2] == 111 && data[index + 3] == 102 && index + 16 <= data.length && readFourCC(data, index + 8).equals("mfhd")) {
                        long boxSize = readUnsignedInt(data, index - 4);
                        // Only box sizes from 24 through 8388608 are tried. readFragment then
                        // checks the moof and its mdat, and a null result keeps the scan going.
                        if (24 <= boxSize && boxSize < 8388609) {
                            fragment = readFragment(byteSource, trackInfo, (index + position) - 4);
                            if (fragment != null) {
                                break scan;
                            }
                        }
                    }
                }
                // Consecutive chunks overlap by 20 bytes, so a signature split across a chunk
                // boundary is still seen.
                position += data.length - 20;
            }
            if (fragment == null) {
                if (searchStart <= dataStart) {
                    return firstFragment;
                }
                // With no fragment found, the search steps back by two seconds' worth of bytes or
                // 524288, whichever is larger; in the example that is 524288, since 200,000 is
                // smaller.
                searchStart = Math.max(dataStart, searchStart - Math.max((long) (bytesPerSecond * 2), 524288L));
            }
            if (fragment != null) {
                double fragmentTime = fragment.time;
                // Without a decode time, the offset time is estimated from the bytes past
                // dataStart at the average rate.
                double offsetTime = Double.isNaN(fragmentTime) ? (fragment.start - dataStart) / bytesPerSecond : fragmentTime - firstFragment.time;
                // The fragment is accepted when it starts no more than 10 ms after the target, or
                // when it already sits at dataStart and cannot move back.
                if (!(offsetTime > targetTime + 0.01d) || fragment.start <= dataStart) {
                    // walk forward to the last fragment that does not start after the target
                    while (fragment.end < byteSource.size()) {
                        FragmentInfo next = readFragment(byteSource, trackInfo, fragment.end);
                        if (next == null) {
                            return fragment;
                        }
                        double nextTime = next.time;
                        double nextOffset = Double.isNaN(nextTime) ? (next.start - dataStart) / bytesPerSecond : nextTime - firstFragment.time;
                        // The forward walk uses a 1 ms tolerance and stops at the fragment before
                        // the first one that starts past the target, at unreadable data, or at the
                        // end of the source.
                        if (nextOffset > targetTime + 0.001d) {
                            return fragment;
                        }
                        fragment = next;
                    }
                    return fragment;
                }
                // On overshoot the search moves back by the overshoot plus 1.5 s worth of bytes,
                // at least 131072. Example: a fragment at 32 s for a target of 30 s at 100,000
                // bytes per second steps back 350,000 bytes from its start.
                searchStart = Math.max(dataStart, fragment.start - Math.max((long) (((offsetTime - targetTime) + 1.5d) * bytesPerSecond), 131072L));
            }
        }
        return firstFragment;
    }

    /**
     * Locates moov and the first moof, extracts the video track's parameters, and maps startTime
     * and endTime to a ClipInfo whose offsets fall on fragment boundaries. Its times are the
     * actual fragment times relative to the first fragment. Throws Mp4FormatException for a
     * missing moov, an mdat or a truncated or overlong box before the first moof, a size below 8,
     * or no usable video track.
     */
    public static ClipInfo readVideoInfo(ByteSource byteSource, double startTime, double endTime, double totalDuration) throws IOException, Mp4FormatException {
        byte[] data = byteSource.read(0L, Math.min(byteSource.size(), 262144L));
        long moovEnd = -1;
        long moovStart = -1;
        long position = 0;
        // Walks top-level boxes from offset 0 until the first moof, so position ends up at that
        // moof's offset. The buffer starts at up to 262144 bytes and grows to up to 1048576 bytes
        // past position whenever a box header does not fit.
        while (true) {
            if (8 + position > data.length) {
                if (position < byteSource.size()) {
                    data = ByteArrays.concat(data, byteSource.read(data.length, Math.min(byteSource.size(), position + 1048576)));
                }
                if (8 + position > data.length) {
                    throw new Mp4FormatException();
                }
            }
            int index = (int) position;
            long boxSize = readUnsignedInt(data, index);
            String type = readFourCC(data, index + 4);
            // A size of 1 means a 64-bit size follows the type, and the buffer is extended to
            // cover it.
            if (boxSize == 1) {
                long headerEnd = position + 16;
                if (headerEnd > data.length) {
                    data = ByteArrays.concat(data, byteSource.read(data.length, headerEnd));
                }
                boxSize = ByteBuffer.wrap(data, index + 8, 8).getLong();
            }
            if (boxSize < 8) {
                throw new Mp4FormatException();
            }
            if (type.equals("mdat")) {
                throw new Mp4FormatException();
            } else if (type.equals("moof")) {
                break;
            } else if (boxSize > byteSource.size() - position) {
                throw new Mp4FormatException();
            } else if (type.equals("moov")) {
                long end = position + boxSize;
                if (end > Integer.MAX_VALUE) {
                    throw new Mp4FormatException();
                }
                if (end > data.length) {
                    data = ByteArrays.concat(data, byteSource.read(data.length, end));
                }
                moovStart = position;
                moovEnd = end;
            }
            position += boxSize;
        }
        if (moovEnd < 0) {
            throw new Mp4FormatException();
        }
        int trackId = -1;
        long timescale = 0;
        // Every trak is checked, and one whose hdlr type is vide sets trackId and timescale, so
        // with several video tracks the last one wins.
        Iterator moovIterator = parseBoxes(data, (int) (moovStart + 8), (int) moovEnd).iterator();
        while (moovIterator.hasNext()) {
            BoxEntry trak = (BoxEntry) moovIterator.next();
            if (Preconditions.areEqual(trak.type, "trak")) {
                ArrayList trakChildren = parseBoxes(data, ((Number) trak.start).intValue() + 8, ((Number) trak.end).intValue());
                BoxEntry tkhd = null;
                Iterator tkhdIterator = trakChildren.iterator();
                while (tkhdIterator.hasNext()) {
                    BoxEntry child = (BoxEntry) tkhdIterator.next();
                    if (Preconditions.areEqual(child.type, "tkhd")) {
                        tkhd = child;
                        break;
                    }
                }
                // The bounds checks need 9 bytes to read the version byte, then 16 plus 16 or 8
                // bytes so the four id bytes lie inside the box.
                if (tkhd != null && fits(tkhd, 9) && fits(tkhd, 16 + (data[((Number) tkhd.start).intValue() + 8] == 1 ? 16 : 8))) {
                    int tkhdStart = ((Number) tkhd.start).intValue();
                    // the track id follows the creation and modification times, 64-bit in version 1
                    int candidateId = ByteBuffer.wrap(data, tkhdStart + 12 + (data[tkhdStart + 8] == 1 ? 16 : 8), 4).getInt();
                    BoxEntry mdia = null;
                    Iterator mdiaIterator = trakChildren.iterator();
                    while (mdiaIterator.hasNext()) {
                        BoxEntry child = (BoxEntry) mdiaIterator.next();
                        if (Preconditions.areEqual(child.type, "mdia")) {
                            mdia = child;
                            break;
                        }
                    }
                    if (mdia != null) {
                        ArrayList mdiaChildren = parseBoxes(data, ((Number) mdia.start).intValue() + 8, ((Number) mdia.end).intValue());
                        BoxEntry hdlr = null;
                        Iterator hdlrIterator = mdiaChildren.iterator();
                        while (hdlrIterator.hasNext()) {
                            BoxEntry child = (BoxEntry) hdlrIterator.next();
                            if (Preconditions.areEqual(child.type, "hdlr")) {
                                hdlr = child;
                                break;
                            }
                        }
                        // The handler type sits 16 bytes into hdlr, after the size, type,
                        // version/flags and pre_defined fields.
                        if (hdlr != null && fits(hdlr, 20) && readFourCC(data, ((Number) hdlr.start).intValue() + 16).equals("vide")) {
                            BoxEntry mdhd = null;
                            Iterator mdhdIterator = mdiaChildren.iterator();
                            while (mdhdIterator.hasNext()) {
                                BoxEntry child = (BoxEntry) mdhdIterator.next();
                                if (Preconditions.areEqual(child.type, "mdhd")) {
                                    mdhd = child;
                                    break;
                                }
                            }
                            // A video track without mdhd throws NoSuchElementException rather than
                            // Mp4FormatException.
                            if (mdhd == null) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            int mdhdStart = ((Number) mdhd.start).intValue();
                            if (!fits(mdhd, 9)) {
                                throw new Mp4FormatException();
                            }
                            // The timescale follows the creation and modification times: offset 28
                            // in version 1, 20 in version 0.
                            int timescaleOffset = 12 + (data[mdhdStart + 8] == 1 ? 16 : 8);
                            if (!fits(mdhd, timescaleOffset + 4)) {
                                throw new Mp4FormatException();
                            }
                            timescale = readUnsignedInt(data, mdhdStart + timescaleOffset);
                            trackId = candidateId;
                        }
                    }
                }
            }
        }
        BoxEntry mvex = null;
        Iterator mvexIterator = parseBoxes(data, (int) (moovStart + 8), (int) moovEnd).iterator();
        while (mvexIterator.hasNext()) {
            BoxEntry child = (BoxEntry) mvexIterator.next();
            if (Preconditions.areEqual(child.type, "mvex")) {
                mvex = child;
                break;
            }
        }
        ArrayList trexBoxes = new ArrayList();
        if (mvex != null) {
            for (Object child : parseBoxes(data, ((Number) mvex.start).intValue() + 8, ((Number) mvex.end).intValue())) {
                if (Preconditions.areEqual(((BoxEntry) child).type, "trex")) {
                    trexBoxes.add(child);
                }
            }
        }
        long defaultDuration = 0;
        Iterator trexIterator = trexBoxes.iterator();
        while (trexIterator.hasNext()) {
            BoxEntry trex = (BoxEntry) trexIterator.next();
            // trex holds the track id at offset 12 and the default sample duration at 20. The last
            // trex for the chosen track wins, and 0 is kept when none matches.
            if (fits(trex, 24) && ByteBuffer.wrap(data, ((Number) trex.start).intValue() + 12, 4).getInt() == trackId) {
                defaultDuration = readUnsignedInt(data, ((Number) trex.start).intValue() + 20);
            }
        }
        if (trackId < 0 || timescale <= 0) {
            throw new Mp4FormatException();
        }
        // dataStart is the first moof's offset left in position by the walk above.
        TrackInfo trackInfo = new TrackInfo(trackId, position, timescale, defaultDuration);
        // The header is every byte from 0 through the end of moov, which cutClip writes ahead of
        // the copied fragments.
        byte[] header = Arrays.copyOf(data, (int) moovEnd);
        Preconditions.checkExpressionValue("copyOf(...)", header);
        FragmentInfo firstFragment = readFragment(byteSource, trackInfo, position);
        if (firstFragment == null) {
            throw new Mp4FormatException();
        }
        FragmentInfo startFragment = seekFragment(byteSource, trackInfo, firstFragment, Math.max(0.0d, startTime), totalDuration);
        // The end target is moved 50 ms earlier but never before startTime. The end offset is at
        // least the start fragment's end, so the range always includes the start fragment.
        FragmentInfo endFragment = seekFragment(byteSource, trackInfo, firstFragment, Math.max(startTime, endTime - 0.05d), totalDuration);
        double startFragmentTime = startFragment.time;
        // The clip times are real fragment times and can differ from the requested ones; when a
        // fragment has no decode time the requested time is used. The end time adds the end
        // fragment's own duration.
        double clipStart = Double.isNaN(startFragmentTime) ? startTime : startFragmentTime - firstFragment.time;
        double endFragmentTime = endFragment.time;
        return new ClipInfo(header, startFragment.start, Math.max(endFragment.end, startFragment.end), clipStart, Double.isNaN(endFragmentTime) ? endTime : (endFragmentTime - firstFragment.time) + endFragment.duration);
    }

    /**
     * Walks the file's top-level boxes from position. In each moof under 8388608 bytes it adds
     * delta to the base data offset of every tfhd with flag 0x1, and rewrites the moof in place
     * only when something changed. It stops at a size below 8 or when fewer than 8 bytes remain.
     */
    public static void adjustDataOffsets(File file, long position, long delta) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        try {
            while (8 + position <= randomAccessFile.length()) {
                randomAccessFile.seek(position);
                long boxSize = randomAccessFile.readInt() & 4294967295L;
                byte[] typeBytes = new byte[4];
                randomAccessFile.readFully(typeBytes);
                String type = new String(typeBytes, TextEncodings.charset);
                if (boxSize == 1) {
                    boxSize = randomAccessFile.readLong();
                }
                if (boxSize < 8) {
                    break;
                }
                if (type.equals("moof") && boxSize < 8388608) {
                    byte[] moof = new byte[(int) boxSize];
                    randomAccessFile.seek(position);
                    randomAccessFile.readFully(moof);
                    boolean changed = false;
                    for (Object moofChild : parseBoxes(moof, 8, (int) boxSize)) {
                        BoxEntry traf = (BoxEntry) moofChild;
                        int trafStart = ((Number) traf.start).intValue();
                        int trafEnd = ((Number) traf.end).intValue();
                        if (Preconditions.areEqual(traf.type, "traf")) {
                            for (Object trafChild : parseBoxes(moof, trafStart + 8, trafEnd)) {
                                BoxEntry tfhd = (BoxEntry) trafChild;
                                int tfhdStart = ((Number) tfhd.start).intValue();
                                // shift the base data offset when the track fragment header carries one
                                if (Preconditions.areEqual(tfhd.type, "tfhd") && fits(tfhd, 24) && (ByteBuffer.wrap(moof, tfhdStart + 8, 4).getInt() & 1) != 0) {
                                    int offsetField = tfhdStart + 16;
                                    // The 8-byte base data offset sits right after the 4-byte
                                    // track id.
                                    ByteBuffer.wrap(moof, offsetField, 8).putLong(ByteBuffer.wrap(moof, offsetField, 8).getLong() + delta);
                                    changed = true;
                                }
                            }
                        }
                    }
                    if (changed) {
                        randomAccessFile.seek(position);
                        randomAccessFile.write(moof);
                    }
                }
                position += boxSize;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                NodeUtils.closeSuppressed(randomAccessFile, th);
            }
        }
        randomAccessFile.close();
    }

    /**
     * Decodes four bytes at offset as a box type with TextEncodings.charset, throwing
     * IndexOutOfBoundsException when fewer than four bytes remain.
     */
    public static String readFourCC(byte[] data, int offset) {
        return new String(data, offset, 4, TextEncodings.charset);
    }

    /**
     * A big-endian 32-bit value widened without sign, so a size field of all ones reads as
     * 4294967295 rather than -1.
     */
    public static long readUnsignedInt(byte[] data, int offset) {
        return ByteBuffer.wrap(data, offset, 4).getInt() & 4294967295L;
    }

    /**
     * True when the box spans at least length bytes, counting its 8-byte header. Callers check it
     * before reading a field that ends length bytes into the box.
     */
    private static boolean fits(BoxEntry box, int length) {
        return ((Number) box.end).intValue() - ((Number) box.start).intValue() >= length;
    }
}
