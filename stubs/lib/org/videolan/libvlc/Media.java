// Stand-in for LibVLC's org.videolan.libvlc.Media (native in the real library): keeps its URI and options, and
// finds whether an http(s) media can be had when the player opens it.
package org.videolan.libvlc;

import android.net.Uri;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Media {
    public final LibVLC libVLC;
    public final Uri uri;
    public final List<String> options = new ArrayList<>();
    public boolean hwDecoderEnabled;
    private int refs = 1;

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

    /** Whether the media can be had: an http(s) one is asked of its server (its first byte); others (rtsp) are taken as they are. */
    boolean opens() {
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) return true;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
            c.setRequestProperty("Range", "bytes=0-0");
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            try {
                return c.getResponseCode() < 400;
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    synchronized void retain() {
        refs++;
    }

    public synchronized void release() {
        if (refs > 0) refs--;
    }
}
