// Stand-in for LibVLC's org.videolan.libvlc.LibVLC (the real one is a native library): holds its options and plays nothing.
package org.videolan.libvlc;

import android.content.Context;
import java.util.List;

public class LibVLC {
    public final Context context;
    public final List<String> options;
    private boolean released;

    public LibVLC(Context context, List<String> options) {
        this.context = context;
        this.options = options;
    }

    public void release() {
        released = true;
    }
}
