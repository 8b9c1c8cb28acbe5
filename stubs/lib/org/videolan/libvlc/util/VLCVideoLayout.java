// Stand-in for LibVLC's org.videolan.libvlc.util.VLCVideoLayout: a FrameLayout holding the TextureView the
// player would draw into (the stand-in draws nothing).
package org.videolan.libvlc.util;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
        addView(new TextureView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
