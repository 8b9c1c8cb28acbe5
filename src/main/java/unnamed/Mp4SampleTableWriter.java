/*
 * Rewrites a track's box tree into a DataOutputStream through three nested passes selected by
 * kind. Kind 0 walks the children of box: it patches mdhd, rebuilds minf with a kind 1 writer, and
 * copies the rest. Kind 1 copies minf's children but rebuilds stbl with a kind 2 writer. Kind 2
 * emits a fresh sample table: the original stsd, then stts, an optional ctts and stss, stsc, stsz
 * and co64, built from sampleTable and chunkOffsets. Any Throwable raised inside invoke is
 * rethrown unchanged.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;

public final class Mp4SampleTableWriter implements BodyWriter {
    /**
     * Each pass creates the next writer with the same file, sampleTable and chunkOffsets, passing
     * the child's header as the new box.
     */
    public final int kind;
    public final RandomAccessFile file;
    public final BoxHeader box;
    public final TrackInfo sampleTable;
    public final long[] chunkOffsets;

    public Mp4SampleTableWriter(RandomAccessFile file, BoxHeader box, TrackInfo sampleTable, long[] chunkOffsets, int i) {
        this.kind = i;
        this.file = file;
        this.box = box;
        this.sampleTable = sampleTable;
        this.chunkOffsets = chunkOffsets;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit result;
            switch (this.kind) {
                case 0: {
                    DataOutputStream m = (DataOutputStream) obj;
                    Preconditions.checkParameterNotNull("m", m);
                    // Children are listed from box.dataOffset() up to offset + size, the end of
                    // this box. For example, a box at offset 1000 with size 400 is scanned up to
                    // byte 1400.
                    Iterator it = Mp4Atoms.listBoxes(this.file, this.box.dataOffset(), this.box.offset + this.box.size).iterator();
                    while (it.hasNext()) {
                        BoxHeader boxHeader = (BoxHeader) it.next();
                        String str = boxHeader.type;
                        boolean isMediaHeader = str.equals("mdhd");
                        TrackInfo sampleTable = this.sampleTable;
                        if (isMediaHeader) {
                            byte[] body = Mp4Atoms.readBoxBytes(this.file, boxHeader);
                            // Only the mdhd body is changed: it is rewritten from position 8 with
                            // the track's totalDuration. Every other non-minf child is copied
                            // byte for byte.
                            m.write(Mp4Atoms.patchChunkOffsets(body, 8, sampleTable.totalDuration()));
                        } else if (str.equals("minf")) {
                            // The kind 1 writer runs inside buildBox for minf, so the stbl rewrite
                            // ends up nested inside the new minf box.
                            m.write(Mp4Atoms.buildBox("minf", new Mp4SampleTableWriter(this.file, boxHeader, sampleTable, this.chunkOffsets, 1)));
                        } else {
                            m.write(Mp4Atoms.readBoxBytes(this.file, boxHeader));
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 1: {
                    DataOutputStream m2 = (DataOutputStream) obj;
                    Preconditions.checkParameterNotNull("mi", m2);
                    Iterator it2 = Mp4Atoms.listBoxes(this.file, this.box.dataOffset(), this.box.offset + this.box.size).iterator();
                    while (it2.hasNext()) {
                        BoxHeader boxHeader2 = (BoxHeader) it2.next();
                        if (boxHeader2.type.equals("stbl")) {
                            m2.write(Mp4Atoms.buildBox("stbl", new Mp4SampleTableWriter(this.file, boxHeader2, this.sampleTable, this.chunkOffsets, 2)));
                        } else {
                            m2.write(Mp4Atoms.readBoxBytes(this.file, boxHeader2));
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                default: {
                    DataOutputStream o = (DataOutputStream) obj;
                    Preconditions.checkParameterNotNull("o", o);
                    RandomAccessFile randomAccessFile = this.file;
                    // stsd is copied unchanged when present. If findChildBox returns null, the
                    // table is written without it.
                    BoxHeader boxHeader3 = Mp4Atoms.findChildBox(randomAccessFile, this.box, "stsd");
                    if (boxHeader3 != null) {
                        o.write(Mp4Atoms.readBoxBytes(randomAccessFile, boxHeader3));
                    }
                    TrackInfo sampleTable2 = this.sampleTable;
                    // The sample count is the number of entries in sizes, and it is passed to both
                    // stsz and co64.
                    int size = sampleTable2.sizes.size();
                    o.write(Mp4Atoms.buildFullBox("stts", new TrackTableWriter(sampleTable2, 2)));
                    // ctts is written with buildBox, not buildFullBox, and only when the track has
                    // composition offsets.
                    if (sampleTable2.hasCompositionOffsets) {
                        TrackTableWriter offsetWriter = new TrackTableWriter(sampleTable2, 0);
                        o.write(Mp4Atoms.buildBox("ctts", new SizedTableWriter(1, 2, offsetWriter)));
                    }
                    ArrayList arrayList = sampleTable2.keyframes;
                    // A sync sample table is only written when some sample is not a sync sample
                    if (arrayList == null || !arrayList.isEmpty()) {
                        // The break after writing means stss appears at most once, however many
                        // entries are false.
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            if (!((Boolean) it3.next()).booleanValue()) {
                                o.write(Mp4Atoms.buildFullBox("stss", new TrackTableWriter(sampleTable2, 1)));
                                break;
                            }
                        }
                    }
                    // stsc comes from IndexedLambda(16) and does not read sampleTable.
                    o.write(Mp4Atoms.buildFullBox("stsc", new IndexedLambda(16)));
                    o.write(Mp4Atoms.buildFullBox("stsz", new SizedTableWriter(size, 0, sampleTable2)));
                    // co64 is the 64-bit chunk-offset box, filled from the long array.
                    o.write(Mp4Atoms.buildFullBox("co64", new SizedTableWriter(size, 1, this.chunkOffsets)));
                    result = Unit.INSTANCE;
                    break;
                }
            }
            return result;
        } catch (Throwable throwable) {
            // The throw keyword only satisfies the compiler. sneakyThrow itself throws, so callers
            // receive the original Throwable, for example an IOException from a write.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs here.
        throw (T) thrown;
    }
}
