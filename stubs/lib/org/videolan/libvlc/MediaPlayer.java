// Stand-in for LibVLC's org.videolan.libvlc.MediaPlayer (native in the real library): decodes nothing, but keeps
// the player state (media, playing, time moving with the clock while playing, length) and tells its listener
// LengthChanged / Playing / Paused / Stopped / TimeChanged the plain way, at once on the calling thread. Opening a media
// (the first play after setMedia or stop) asks for it and parses it as the real player does (Media.opens: the length
// from the MP4's boxes); one that can't be had gives EncounteredError (posted to the main looper) instead of Playing.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int LengthChanged = 0x111;

        public final int type;
        private final long arg;

        public Event(int type, long arg) {
            this.type = type;
            this.arg = arg;
        }

        public long getTimeChanged() {
            return arg;
        }

        public long getLengthChanged() {
            return arg;
        }

        public float getBuffering() {
            return arg;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public final LibVLC libVLC;
    private Media media;
    private VLCVideoLayout layout;
    private EventListener listener;
    private boolean playing;
    private long time;
    private long startedAt;
    private long length = -1;
    private boolean released;
    private boolean opened;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public synchronized void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
        this.layout = layout;
    }

    public synchronized void detachViews() {
        layout = null;
    }

    public synchronized void setMedia(Media media) {
        if (media != null) media.retain();
        this.media = media;
        time = 0;
        length = -1;
        playing = false;
        opened = false;
    }

    public synchronized Media getMedia() {
        return media;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void play() {
        Media toOpen;
        synchronized (this) {
            if (media == null || released) return;
            toOpen = opened ? null : media;
        }
        if (toOpen != null && !toOpen.opens()) {
            // The real player tells it later, from its own thread through the main looper.
            new Handler(Looper.getMainLooper()).post(() -> fire(Event.EncounteredError, 0));
            return;
        }
        if (toOpen != null && toOpen.getDuration() > 0) {
            synchronized (this) {
                length = toOpen.getDuration();
            }
            fire(Event.LengthChanged, length);
        }
        synchronized (this) {
            opened = true;
            startedAt = System.currentTimeMillis();
            playing = true;
        }
        fire(Event.Playing, 0);
    }

    public void pause() {
        synchronized (this) {
            if (!playing) return;
            time = getTime();
            playing = false;
        }
        fire(Event.Paused, 0);
    }

    public void stop() {
        synchronized (this) {
            time = getTime();
            playing = false;
            opened = false;
        }
        fire(Event.Stopped, 0);
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized long getTime() {
        long t = playing ? time + System.currentTimeMillis() - startedAt : time;
        return length > 0 ? Math.min(t, length) : t;
    }

    public void setTime(long ms) {
        synchronized (this) {
            time = Math.max(0, ms);
            startedAt = System.currentTimeMillis();
        }
        fire(Event.TimeChanged, ms);
    }

    public synchronized long getLength() {
        return length;
    }

    public synchronized void release() {
        released = true;
        playing = false;
        if (media != null) media.release();
        media = null;
        listener = null;
    }

    private void fire(int type, long arg) {
        EventListener l = listener;
        if (l != null) l.onEvent(new Event(type, arg));
    }
}
