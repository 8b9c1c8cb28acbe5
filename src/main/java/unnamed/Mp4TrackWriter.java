/*
 * Writes the child boxes of one track to a new stream in a fixed order. It first writes tkhd,
 * after passing its bytes through Mp4Atoms.patchChunkOffsets with offset 16 and the duration. Next
 * comes an edts box rebuilt from the first usable edit list entry, and last an mdia box built by
 * Mp4SampleTableWriter from the original mdia and the sample times. Each box is found by
 * Mp4Atoms.findChildBox over the random access file, so reads move the file position. Any
 * exception thrown is passed on unchanged.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class Mp4TrackWriter implements BodyWriter {
    public final RandomAccessFile file;
    public final TrackInfo track;
    public final long duration;
    public final long[] sampleTimes;

    public Mp4TrackWriter(RandomAccessFile randomAccessFile, TrackInfo trackInfo, long j, long[] jArr) {
        this.file = randomAccessFile;
        this.track = trackInfo;
        this.duration = j;
        this.sampleTimes = jArr;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            OutputStream outputStream = (DataOutputStream) obj;
            Checks.checkNotNullParam("o", outputStream);
            TrackInfo trackInfo = this.track;
            BoxHeader trackBox = trackInfo.trackBox;
            RandomAccessFile randomAccessFile = this.file;
            BoxHeader boxHeaderFindChildBox = Mp4Atoms.findChildBox(randomAccessFile, trackBox, "tkhd");
            Checks.checkNotNull(boxHeaderFindChildBox);
            byte[] bArrReadBoxBytes = Mp4Atoms.readBoxBytes(randomAccessFile, boxHeaderFindChildBox);
            long j = this.duration;
            outputStream.write(Mp4Atoms.patchChunkOffsets(bArrReadBoxBytes, 16, j));
            BoxHeader trackBox2 = trackInfo.trackBox;
            BoxHeader boxHeaderFindChildBox2 = Mp4Atoms.findChildBox(randomAccessFile, trackBox2, "edts");
            if (boxHeaderFindChildBox2 != null) {
                BoxHeader boxHeaderFindChildBox3 = Mp4Atoms.findChildBox(randomAccessFile, boxHeaderFindChildBox2, "elst");
                if (boxHeaderFindChildBox3 != null) {
                    // Full-box layout: one version byte and three flag bytes come first, then the
                    // entry count.
                    randomAccessFile.seek(boxHeaderFindChildBox3.dataOffset());
                    int version = randomAccessFile.readUnsignedByte();
                    randomAccessFile.skipBytes(3);
                    int i = randomAccessFile.readInt();
                    // With no entries, no edts box is written at all.
                    if (i > 0) {
                        LongHolder longHolder = new LongHolder();
                        Counter counter = new Counter();
                        // These values stay in place when no entry has a non-negative media time.
                        counter.value = 65536;
                        // Take the first edit list entry with a non-negative media time.
                        for (int i2 = 0; i2 < i; i2++) {
                            long mediaTime;
                            // Version 1 entries hold a 64-bit segment duration and media time, and
                            // version 0 entries hold 32-bit ones; in either case the duration is
                            // read and discarded.
                            if (version == 1) {
                                randomAccessFile.readLong();
                                mediaTime = randomAccessFile.readLong();
                            } else {
                                randomAccessFile.readInt();
                                mediaTime = randomAccessFile.readInt();
                            }
                            // This int is kept together with the chosen media time. An entry whose
                            // media time is negative, e.g. -1, is passed over, and the loop reads
                            // the next one.
                            int i3 = randomAccessFile.readInt();
                            if (mediaTime >= 0L) {
                                longHolder.value = mediaTime;
                                counter.value = i3;
                                break;
                            }
                        }
                        // The new edts box is built from the duration plus the chosen media time
                        // and int.
                        outputStream.write(Mp4Atoms.buildBox("edts", new EditListWriter(j, longHolder, counter, 0)));
                    }
                }
            }
            BoxHeader boxHeaderFindChildBox4 = Mp4Atoms.findChildBox(randomAccessFile, trackBox2, "mdia");
            Checks.checkNotNull(boxHeaderFindChildBox4);
            outputStream.write(Mp4Atoms.buildBox("mdia", new Mp4SampleTableWriter(randomAccessFile, boxHeaderFindChildBox4, trackInfo, this.sampleTimes, 0)));
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets IOException from the file reads leave invoke, even though invoke
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
