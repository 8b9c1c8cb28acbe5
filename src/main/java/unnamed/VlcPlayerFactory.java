/*
 * Creates objects for a VLC video player, with kind choosing the behavior and how the shared
 * fields are cast. Kind 0 and the default branch build a full-size VLCVideoLayout, attach the
 * player, load a URL and start playback; kind 1 binds the process to the network and hands the
 * parts to a PlayerDisposer. Each kind only works when built with the argument types its branch
 * casts to.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

public final class VlcPlayerFactory implements UnaryFunction {
    public final int kind;
    public final Object source;
    public final MediaPlayer player;
    public final LibVLC vlc;
    public final Object value;

    public VlcPlayerFactory(MediaPlayer mediaPlayer, Object sourceFile, LibVLC libVlc, Object networkMode, int kind) {
        this.kind = kind;
        this.player = mediaPlayer;
        this.source = sourceFile;
        this.vlc = libVlc;
        this.value = networkMode;
    }

    /**
     * Always kind 1, so create takes the network-binding path.
     */
    public VlcPlayerFactory(UnaryFunction playerFactory, NetworkBinder networkBinder, LibVLC libVlc, MediaPlayer mediaPlayer) {
        this.kind = 1;
        this.value = networkBinder;
        this.source = playerFactory;
        this.player = mediaPlayer;
        this.vlc = libVlc;
    }

    @Override
    public final Object create(Object input) {
        switch (this.kind) {
            case 0: {
                Context context = (Context)input;
                Checks.checkNotNullParameter("c", context);
                VLCVideoLayout videoLayout = new VLCVideoLayout(context);
                // -1 is MATCH_PARENT for width and height, so the video fills its parent.
                videoLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                MediaPlayer media = (MediaPlayer)this.player;
                // The last argument selects a TextureView here, while the default branch passes
                // false for a SurfaceView; subtitles stay off.
                media.attachViews(videoLayout, null, false, true);
                UnaryFunction block = (UnaryFunction)this.source;
                // The callback receives the layout before any media is loaded.
                block.create(videoLayout);
                String string = (String)this.value;
                Uri uri = Uri.parse(string);
                LibVLC vlcc = this.vlc;
                Media media2 = new Media(vlcc, uri);
                media2.setHWDecoderEnabled(true, false);
                media2.addOption(":network-caching=300");
                media.setMedia(media2);
                // setMedia keeps its own reference, so the local Media handle is released at once.
                media2.release();
                media.play();
                return videoLayout;
            }
            case 1: {
                EffectScope scope = (EffectScope)input;
                Checks.checkNotNullParameter("$this$DisposableEffect", scope);
                NetworkBinder networkBinder = (NetworkBinder)this.value;
                // The binding happens immediately; the returned PlayerDisposer carries the same
                // four objects for later disposal.
                networkBinder.bindProcess();
                MediaPlayer mediaPlayer = (MediaPlayer)this.player;
                LibVLC libVlc = (LibVLC)this.vlc;
                UnaryFunction playerFactory = (UnaryFunction)this.source;
                return new PlayerDisposer(playerFactory, networkBinder, libVlc, mediaPlayer);
            }
        }
        // Reached for any kind other than 0 or 1; here source must be a SourceFile and value a
        // Filter.
        Context context = (Context)input;
        Checks.checkNotNullParameter("c", context);
        VLCVideoLayout videoLayout = new VLCVideoLayout(context);
        videoLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        MediaPlayer media = (MediaPlayer)this.player;
        media.attachViews(videoLayout, null, false, false);
        Logger2 logger = Logger2.INSTANCE;
        SourceFile source = (SourceFile)this.source;
        String string = "\u043e\u0442\u043a\u0440\u044b\u0432\u0430\u044e " + source.getUrl();
        logger.log("player", string);
        Uri uri = Uri.parse(source.getUrl());
        LibVLC libVlc = this.vlc;
        Media media2 = new Media(libVlc, uri);
        Filter mScreenHolder$delegate = (Filter)this.value;
        // Hardware decoding is on only when the Filter's value is false, e.g. true gives
        // setHWDecoderEnabled(false, false).
        media2.setHWDecoderEnabled(!(Boolean) mScreenHolder$delegate.getValue(), false);
        media.setMedia(media2);
        media2.release();
        media.play();
        return videoLayout;
    }
}
