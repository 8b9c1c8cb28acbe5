// Stand-in for LibVLC's org.videolan.libvlc.Media (native in the real library): keeps its URI and options, and
// finds whether an http(s) media can be had when the player opens it and, as the real one parses it, its length
// from the MP4's own boxes (read over HTTP with Range).
package org.videolan.libvlc;

import android.net.Uri;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Media {
    public final LibVLC libVLC;
    public final Uri uri;
    public final List<String> options = new ArrayList<>();
    public boolean hwDecoderEnabled;
    private int refs = 1;
    private volatile long duration = -1;
    private byte[] window = new byte[0];
    private long windowAt;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hwDecoderEnabled = enabled;
    }

    public void addOption(String option) {
        options.add(option);
    }

    /** The length in ms found when the media was opened, -1 while not known (a live stream has none). */
    public long getDuration() {
        return duration;
    }

    /** Whether the media can be had: an http(s) one is asked of its server (its first byte), then parsed; others (rtsp) are taken as they are. */
    boolean opens() {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) return true;
        try {
            read(0, 16);
        } catch (IOException e) {
            return false;
        }
        duration = parseDuration();
        return true;
    }

    /** Bytes [from]..[to] of the media (fewer at its end). */
    private byte[] range(long from, long to) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
        c.setRequestProperty("Range", "bytes=" + from + "-" + to);
        c.setConnectTimeout(3000);
        c.setReadTimeout(3000);
        try {
            if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode());
            try (java.io.InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            c.disconnect();
        }
    }

    /** [n] bytes of the media from [at] (fewer at its end), read ahead in 64 KB ranges. */
    private ByteBuffer read(long at, int n) throws IOException {
        if (at < windowAt || at + n > windowAt + window.length) {
            window = range(at, at + Math.max(n, 1 << 16) - 1);
            windowAt = at;
        }
        int from = (int) (at - windowAt);
        return ByteBuffer.wrap(java.util.Arrays.copyOfRange(window, from, Math.min(from + n, window.length)));
    }

    /**
     * The MP4's length in ms, its top-level boxes read one by one: the movie header's duration, or, for a fragmented
     * recording whose header says 0 (as the camera writes it), the sample durations of its fragments (first track)
     * added up, as the real demuxer does. -1 when it can't be read.
     */
    private long parseDuration() {
        long at = 0, movie = 0, movieScale = 1, trackScale = 1, fallback = 0, samples = 0;
        try {
            while (true) {
                ByteBuffer head = read(at, 16);
                if (head.limit() < 8) break;
                long size = head.getInt(0) & 0xffffffffL;
                String type = new String(head.array(), 4, 4, StandardCharsets.US_ASCII);
                if (size == 1 && head.limit() >= 16) size = head.getLong(8);
                if (size < 8) break;
                if (type.equals("moov") || type.equals("moof")) {
                    ByteBuffer box = read(at, (int) size);
                    if (type.equals("moov")) {
                        int mvhd = child(box, 0, "mvhd"), mdhd = child(box, child(box, child(box, 0, "trak"), "mdia"), "mdhd");
                        int trex = child(box, child(box, 0, "mvex"), "trex");
                        if (mvhd >= 0) { movieScale = timescale(box, mvhd); movie = box.get(mvhd + 8) == 1 ? box.getLong(mvhd + 32) : box.getInt(mvhd + 24) & 0xffffffffL; }
                        if (mdhd >= 0) trackScale = timescale(box, mdhd);
                        if (trex >= 0) fallback = box.getInt(trex + 20) & 0xffffffffL;
                    } else {
                        samples += fragment(box, child(box, 0, "traf"), fallback);
                    }
                }
                at += size;
            }
        } catch (IOException | RuntimeException e) {
            if (at == 0) return -1;
        }
        long ms = Math.max(movie * 1000 / Math.max(movieScale, 1), samples * 1000 / Math.max(trackScale, 1));
        return ms > 0 ? ms : -1;
    }

    private static long timescale(ByteBuffer b, int box) {
        return b.getInt(box + (b.get(box + 8) == 1 ? 28 : 20)) & 0xffffffffL;
    }

    /** The summed sample durations of one track fragment (traf): its runs', or its default's (tfhd, else trex's). */
    private static long fragment(ByteBuffer b, int traf, long fallback) {
        if (traf < 0) return 0;
        int tfhd = child(b, traf, "tfhd");
        if (tfhd >= 0 && (b.getInt(tfhd + 8) & 8) != 0) {
            int flags = b.getInt(tfhd + 8);
            fallback = b.getInt(tfhd + 16 + ((flags & 1) != 0 ? 8 : 0) + ((flags & 2) != 0 ? 4 : 0)) & 0xffffffffL;
        }
        long sum = 0;
        for (int trun = child(b, traf, "trun"); trun >= 0; trun = next(b, traf, trun, "trun")) {
            int flags = b.getInt(trun + 8) & 0xffffff, count = b.getInt(trun + 12), p = trun + 16;
            if ((flags & 1) != 0) p += 4;
            if ((flags & 4) != 0) p += 4;
            if ((flags & 0x100) == 0) { sum += fallback * count; continue; }
            int each = 4 * Integer.bitCount(flags & 0xf00);
            for (int i = 0; i < count; i++, p += each) sum += b.getInt(p) & 0xffffffffL;
        }
        return sum;
    }

    /** Offset of the first child box of [parent] of [type], -1 if none (or no parent). */
    private static int child(ByteBuffer b, int parent, String type) {
        return next(b, parent, -1, type);
    }

    /** Offset of the next child box of [parent] of [type] after the child at [after] (-1: from the first), -1 if none. */
    private static int next(ByteBuffer b, int parent, int after, String type) {
        if (parent < 0) return -1;
        int end = Math.min(parent + b.getInt(parent), b.limit());
        for (int p = after < 0 ? parent + 8 : after + b.getInt(after); p + 8 <= end && b.getInt(p) >= 8; p += b.getInt(p)) {
            if (type.equals(new String(b.array(), p + 4, 4, StandardCharsets.US_ASCII))) return p;
        }
        return -1;
    }

    synchronized void retain() {
        refs++;
    }

    public synchronized void release() {
        if (refs > 0) refs--;
    }
}
