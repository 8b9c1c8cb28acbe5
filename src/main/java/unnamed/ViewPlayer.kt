// The recording player's own lambdas (RecordingScreen.showRecordingPlayer): playback events and polling,
// lifecycle pause/resume, controls and their auto-hide, the export sheet's confirm and permission result.
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

/** Restart of RecordingScreen.showInfoMessage. */
class nP(private val icon: yx?, private val message: String?, private val tint: Long, private val onClick: Vt?, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        RecordingScreen.showInfoMessage(icon, message, tint, onClick, c as Nf, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** Restart of RecordingScreen.showRecordingPlayer (kind 1). */
class hO(
    private val downloader: ApiHolder?, private val recording: SourceFile?, private val locked: Boolean, private val onLocked: Vt?,
    private val onClose: Vt?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        RecordingScreen.showRecordingPlayer(downloader, recording, locked, onLocked, onClose, c as Nf, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** The player's video view (AndroidView factory): VlcPlayerFactory's recording branch. */
class HD(player: MediaPlayer, recording: SourceFile, vlc: LibVLC, softwareDecoding: UH, kind: Int) : Xt {
    private val factory = VlcPlayerFactory(player, recording, vlc, softwareDecoding, kind)
    override fun invoke(p1: Any?): Any? = factory.create(p1)
}

/** Leaves the player: the screen orientation goes back to the phone's, then [onClose]. */
private fun leave(activity: Activity?, onClose: Vt) {
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    onClose.invoke()
}

/** Back (0). */
class mP(private val activity: Activity?, private val onClose: Vt, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        leave(activity, onClose)
        return Unit
    }
}

/** 0 = ON_STOP pauses a playing video, 1 = ON_START resumes it; 2 = "Повторить" after an error plays again. */
class jP(private val player: MediaPlayer, private val a: UH, private val b: UH, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        when (kind) {
            0 -> if (player.isPlaying) {
                player.pause()
                b.viewState<Any?>().value = true
            }
            1 -> if (b.viewState<Any?>().value == true) {
                b.viewState<Any?>().value = false
                player.play()
            }
            else -> {
                a.viewState<Any?>().value = false
                b.viewState<Any?>().value = true
                player.stop()
                player.play()
            }
        }
        return Unit
    }
}

/** The loading percent as the circular indicator's progress (0..1). */
class L7(private val kind: Int, private val percent: dN) : ClickAction {
    override fun invoke(): Any? = percent.g() / 100f
}

/** "Отмена" on the export card: the queue stops. */
class N0(private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        ExportQueue.cancelAll()
        return Unit
    }
}

/** The sheet's changes: 11 = the clip range, 12 = nearby photos, 13 = phone location. */
class P0(private val state: UH, private val kind: Int) : Xt {
    override fun invoke(p1: Any?): Any? {
        state.viewState<Any?>().value = if (kind == 11) (p1 as ClosedFloatingPointRange<*>).let { gd(it.start as Float, it.endInclusive as Float) } else p1
        return Unit
    }
}

/** The sheet's confirm label. */
class Oq(private val kind: Int, private val isCrash: Boolean) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = viewUi(p2) { Text(localize(if (isCrash) "Собрать пакет" else "Сохранить отрезок")) }
}

/** LaunchedEffect(toast): it goes after a while. */
class yP(private val message: UH, completion: Any?) : Zt {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) { (message as Filter<Any?>).clearValueAfterDelay() }
}

/** LaunchedEffect(loading since): the slow-load hint after 10 s (FlagDelayCoroutine). */
class tP(private val hint: UH, private val since: fN, completion: Any?) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) { FlagDelayCoroutine(hint) { since.g() } }
}

/** LaunchedEffect(controls, playing, touches): the controls hide after 3 s of playing (ControlsAutoHide). */
class sP(private val controls: UH, private val playing: UH, private val error: UH, completion: Any?) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) { hideControlsAfterDelay(controls, playing, error) }
}

/** LaunchedEffect(queue busy): when the screen's export is over, the result shows and playback resumes where it was. */
class qP(
    private val player: MediaPlayer, private val queue: UH, private val exporting: UH, private val started: UH, private val toast: UH,
    private val savedPosition: fN, private val seekTarget: fN, private val loading: UH, completion: Any?,
) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) {
        val state = RecordingScreen.readQueueState(queue)
        if (!state.isBusy() && exporting.viewState<Any?>().value == true) {
            exporting.viewState<Any?>().value = false
            state.message?.let { toast.viewState<Any?>().value = it }
            seekTarget.h(savedPosition.g())
            started.viewState<Any?>().value = false
            loading.viewState<Any?>().value = true
            player.play()
        }
    }
}

/** LaunchedEffect(Unit): the length, time and position of the playing video, twice a second; a stalled clock is buffering. */
class rP(
    private val player: MediaPlayer, private val started: UH, private val duration: fN, private val buffering: UH, private val time: fN,
    private val position: dN, completion: Any?,
) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) {
        var last = -1L
        while (kotlin.coroutines.coroutineContext.isActive) {
            val length = player.length
            if (length > 0) duration.h(length)
            if (started.viewState<Any?>().value == true) {
                val now = player.time
                time.h(now)
                if (length > 0) position.h((now.toFloat() / length).coerceIn(0f, 1f))
                buffering.viewState<Any?>().value = player.isPlaying && now == last
                last = now
            }
            delay(500)
        }
    }
}

/**
 * Two merged handlers of 14 arguments. With a CameraDownloader first: the DisposableEffect that follows the
 * player's events (loading percent, playing, pause, end, error; a pending seek) and releases the player and
 * LibVLC on leaving. With a Context first: the location permission's result, which queues the accident package.
 */
class oP private constructor(private val a: Array<out Any?>, private val kind: Int) : Xt {
    constructor(
        downloader: CameraDownloader, player: MediaPlayer, recording: SourceFile, vlc: LibVLC, loadProgress: dN, loading: UH, loadingSince: fN,
        error: UH, playing: UH, seekTarget: fN, controls: UH, softwareDecoding: UH, activity: Activity?, started: UH,
    ) : this(arrayOf(downloader, player, recording, vlc, loadProgress, loading, loadingSince, error, playing, seekTarget, controls, softwareDecoding, activity, started), 0)

    constructor(
        context: Context, clipRange: UH, photos: UH, downloader: CameraDownloader, recording: SourceFile, player: MediaPlayer, duration: fN,
        toast: UH, savedPosition: fN, loading: UH, error: UH, exporting: UH, controls: UH, pending: UH,
    ) : this(arrayOf(context, clipRange, photos, downloader, recording, player, duration, toast, savedPosition, loading, error, exporting, controls, pending), 1)

    override fun invoke(p1: Any?): Any? = if (kind == 0) open() else {
        val granted = (p1 as? Map<*, *>)?.values?.any { it == true } == true
        val context = a[0] as Context
        a[13].viewState<Any?>().value = null
        val range = a[1].viewState<gd>().value
        RecordingScreen.startExport(context, a[3] as CameraDownloader, a[4] as SourceFile, a[5] as MediaPlayer, a[6] as fN, a[7] as UH, a[8] as fN,
            a[9] as UH, a[10] as UH, a[11] as UH, a[12] as UH, ExportType.REPORT, range.start.toDouble(), range.endInclusive.toDouble(),
            if (granted) phoneLocation(context) else null, a[2].viewState<Any?>().value == true)
        Unit
    }

    private fun open(): Any {
        val player = a[1] as MediaPlayer
        val vlc = a[3] as LibVLC
        val progress = a[4] as dN
        val loading = a[5].viewState<Any?>()
        val error = a[7].viewState<Any?>()
        val playing = a[8].viewState<Any?>()
        val seekTarget = a[9] as fN
        val started = a[13].viewState<Any?>()
        (a[6] as fN).h(System.currentTimeMillis())
        fun onPlaying() {
            loading.value = false
            error.value = false
            playing.value = true
            started.value = true
            val target = seekTarget.g()
            if (target >= 0) {
                seekTarget.h(-1L)
                player.time = target
            }
        }
        player.setEventListener { event ->
            when (event.type) {
                MediaPlayer.Event.Buffering -> progress.h(event.buffering)
                MediaPlayer.Event.Playing -> onPlaying()
                MediaPlayer.Event.Paused -> playing.value = false
                MediaPlayer.Event.EndReached -> {
                    playing.value = false
                    a[10].viewState<Any?>().value = true
                }
                MediaPlayer.Event.EncounteredError -> {
                    loading.value = false
                    error.value = true
                }
            }
        }
        if (player.isPlaying) onPlaying()
        val activity = a[12] as Activity?
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() {
                player.setEventListener(null)
                player.stop()
                player.detachViews()
                player.release()
                vlc.release()
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }
}

/** The phone's last known location, when location access is granted. */
@SuppressLint("MissingPermission")
private fun phoneLocation(context: Context): ExportOptions? {
    val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    if (!fine && !coarse) return null
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
    val best: Location = manager.getProviders(true).mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
        .maxByOrNull { it.time } ?: return null
    return ExportOptions(best.latitude, best.longitude, best.accuracy)
}

/** The sheet's confirm: the chosen clip (at least 1 s) is queued; the accident package asks for the phone's location first when that is on. */
class pP(
    private val gate: Xt, private val clipRange: UH, private val toast: UH, private val isCrash: Boolean, private val permission: oF,
    private val type: ExportType, private val withLocation: UH, private val photos: UH, private val context: Context,
    private val downloader: CameraDownloader, private val recording: SourceFile, private val player: MediaPlayer, private val duration: fN,
    private val savedPosition: fN, private val loading: UH, private val error: UH, private val exporting: UH, private val controls: UH,
    private val pending: UH,
) : ClickAction {
    override fun invoke(): Any? {
        val range = clipRange.viewState<gd>().value
        if (range.endInclusive - range.start < 1f) {
            toast.viewState<Any?>().value = localize("Выберите отрезок хотя бы в 1 секунду")
            return Unit
        }
        gate.invoke {
            if (isCrash && withLocation.viewState<Any?>().value == true && phoneLocation(context) == null) {
                permission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            } else {
                pending.viewState<Any?>().value = null
                val options = if (isCrash && withLocation.viewState<Any?>().value == true) phoneLocation(context) else null
                RecordingScreen.startExport(context, downloader, recording, player, duration, toast, savedPosition, loading, error, exporting,
                    controls, type, range.start.toDouble(), range.endInclusive.toDouble(), options, photos.viewState<Any?>().value == true)
            }
        }
        return Unit
    }
}

/**
 * The player's controls (AnimatedVisibility content): close, name and rotate on top, play/pause in the middle,
 * the time line and the save choices ("Момент", full save, share, accident package) below. Saving needs a
 * licence ([locked] calls [onLocked]).
 */
class xP(
    private val activity: Activity?, private val onClose: Vt, private val recording: SourceFile, private val options: UH,
    private val touches: eN, private val player: MediaPlayer, private val playing: UH, private val time: fN, private val position: dN,
    private val buffering: UH, private val duration: fN, private val locked: Boolean, private val onLocked: Vt, private val gate: Xt,
    private val context: Context, private val downloader: CameraDownloader, private val toast: UH, private val savedPosition: fN,
    private val loading: UH, private val error: UH, private val exporting: UH, private val controls: UH, private val clipRange: UH,
    private val pending: UH,
) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = viewUi(p2) { Controls() }

    private fun touch() = touches.h(touches.g() + 1)

    private fun sheet(type: ExportType) {
        touch()
        if (locked) onLocked.invoke()
        else RecordingScreen.openExportSheet(duration, toast, time, clipRange, pending, controls, type)
    }

    private fun full(type: ExportType) {
        touch()
        if (locked) onLocked.invoke()
        else gate.invoke {
            options.viewState<Any?>().value = false
            RecordingScreen.startFullExport(context, downloader, recording, player, duration, toast, savedPosition, loading, error, exporting, controls, type)
        }
    }

    private fun playPause() {
        touch()
        if (player.isPlaying) {
            player.pause()
            playing.viewState<Any?>().value = false
        } else {
            player.play()
            playing.viewState<Any?>().value = true
        }
    }

    private fun rotate() {
        touch()
        val activity = activity ?: return
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        activity.requestedOrientation =
            if (landscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    private fun seek(fraction: Float) {
        touch()
        position.h(fraction)
        val length = duration.g()
        if (length > 0) {
            val target = (fraction * length).toLong()
            time.h(target)
            player.time = target
        }
    }

    @Composable
    private fun Controls() {
        val white = Color.White
        val shade = Color.Black.copy(alpha = 0.45f)
        Box(Modifier.fillMaxSize()) {
            Row(Modifier.align(Alignment.TopCenter).fillMaxWidth().background(shade).statusBarsPadding().padding(4.dp),
                verticalAlignment = Alignment.CenterVertically) {
                IconButton({ leave(activity, onClose) }, content = slot0(ScreenLambda.closeLabel))
                Text(recording.fileName, Modifier.weight(1f), white, maxLines = 1, overflow = TextOverflow.Ellipsis)
                IconButton({ rotate() }) { Icon(ViewIcons.rotate, localize("Повернуть"), tint = white) }
            }
            IconButton({ playPause() }, Modifier.align(Alignment.Center).size(64.dp).clip(CircleShape).background(shade)) {
                val icon: ImageVector = if (playing.viewState<Any?>().value == true) ViewIcons.pause else Icons.Filled.PlayArrow
                Icon(icon, localize("Пуск/пауза"), Modifier.size(40.dp), white)
            }
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(shade).navigationBarsPadding().padding(12.dp, 4.dp),
                Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(RecordingScreen.formatTime(time.g()), color = white, style = MaterialTheme.typography.labelMedium)
                    Slider(position.g(), { seek(it) }, Modifier.weight(1f).padding(horizontal = 8.dp),
                        colors = SliderDefaults.colors(thumbColor = viewColor(ColorPalette.accent), activeTrackColor = viewColor(ColorPalette.accent)))
                    if (buffering.viewState<Any?>().value == true) {
                        CircularProgressIndicator(Modifier.size(16.dp).padding(end = 4.dp), white, strokeWidth = 2.dp)
                    }
                    Text(RecordingScreen.formatTime(duration.g()), color = white, style = MaterialTheme.typography.labelMedium)
                }
                if (options.viewState<Any?>().value == true) {
                    Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                        TextButton({ full(ExportType.DEFAULT) }) {
                            Icon(ViewIcons.download, null, Modifier.size(18.dp), white)
                            Text(localize(if (locked) "Сохранить все — с Pro" else "Сохранить все"), color = white)
                        }
                        TextButton({ full(ExportType.SHARE) }) {
                            Icon(Icons.Filled.Share, null, Modifier.size(18.dp), white)
                            Text(localize("Поделиться"), color = white)
                        }
                        TextButton({ sheet(ExportType.REPORT) }) { Text(localize("Пакет для ДТП"), color = viewColor(ColorPalette.warning)) }
                    }
                }
                Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
                    OutlinedButton({ sheet(ExportType.SEGMENT) }, Modifier.weight(1f),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = white)) { Text(localize("Момент")) }
                    OutlinedButton({
                        touch()
                        options.viewState<Any?>().value = options.viewState<Any?>().value != true
                    }, Modifier.weight(1f), colors = ButtonDefaults.outlinedButtonColors(contentColor = white)) { Text(localize("Сохранить")) }
                }
            }
        }
    }
}
