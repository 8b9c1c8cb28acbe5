// The live view's own lambdas and small names (RtspScreens): connect, the RTSP player's factory and
// lifecycle, the connection state collected with the lifecycle, the plates list and the controls
// (photo, recording, plate mode, rotate).
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.withContext
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.Modifier as RealModifier

/** A Lifecycle as the live view holds it. */
class LifecycleRef private constructor(@JvmField val lifecycle: Lifecycle) {
    /**
     * Keeps one wrapper per Lifecycle. The map holds its Lifecycle keys weakly and its wrappers
     * through WeakReference, so the map never keeps either alive. A wrapper that no holder keeps
     * any more is simply made again on the next call.
     */
    companion object {
        private val refs = WeakHashMap<Lifecycle, WeakReference<LifecycleRef>>()
        /**
         * Synchronized on the map because WeakHashMap is not thread-safe. A cleared reference
         * (get() gives null) counts as a miss, and the new wrapper replaces that stale entry.
         * While a wrapper is still held, every call for the same Lifecycle returns that same
         * object.
         */
        @JvmStatic fun of(lifecycle: Lifecycle): LifecycleRef = synchronized(refs) {
            refs[lifecycle]?.get() ?: LifecycleRef(lifecycle).also { refs[lifecycle] = WeakReference(it) }
        }
    }
}

/** The composition's LifecycleOwner as LifecycleLocals.localOwner gives it (one object per owner). */
class LifecycleOwnerRef private constructor(@JvmField val owner: LifecycleOwner) {
    /**
     * Goes through LifecycleRef.of, so repeated calls for this owner's lifecycle give one shared
     * wrapper rather than a new one each time.
     */
    fun getLifecycleRef(): LifecycleRef = LifecycleRef.of(owner.lifecycle)

    companion object {
        private val refs = WeakHashMap<LifecycleOwner, WeakReference<LifecycleOwnerRef>>()
        // Same weak cache as LifecycleRef.of, keyed by the owner. Two reads of the local below for
        // the same owner therefore yield an identical object.
        @JvmStatic fun of(owner: LifecycleOwner): LifecycleOwnerRef = synchronized(refs) {
            refs[owner]?.get() ?: LifecycleOwnerRef(owner).also { refs[owner] = WeakReference(it) }
        }
    }
}

object LifecycleLocals {
    /**
     * A computed default: on read it takes LocalLifecycleOwner from the reading composition and
     * maps it through LifecycleOwnerRef.of. No provider is needed for this local.
     */
    @JvmField val localOwner = I20(compositionLocalWithComputedDefaultOf { LifecycleOwnerRef.of(LocalLifecycleOwner.currentValue) })
}

/** The screen's rotation (the Activity of the composition's context). */
class UiController(private val context: Context) {
    /**
     * Unwraps ContextWrapper's baseContext chain until it reaches an Activity. If no Activity lies
     * underneath, this does nothing. Landscape requests sensor portrait; any other orientation,
     * undefined included, requests sensor landscape. The sensor still picks which way up within
     * the requested orientation.
     */
    fun rotate() {
        var c: Context? = context
        // The Activity check is needed because an Activity is itself a ContextWrapper; without it
        // the loop would unwrap past it.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val activity = c as? Activity ?: return
        val landscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        activity.requestedOrientation =
            if (landscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}

/** The clipboard as the plates list copies a plate with it. */
class TextActions(private val clipboard: ClipboardManager) {
    /**
     * Copies the text as an AnnotatedString built without spans, so only the plain text goes to
     * the clipboard.
     */
    fun copy(text: String) = clipboard.setText(AnnotatedString(text))
}

object UiLocals {
    /**
     * Computed defaults built from the reading composition's LocalContext and
     * LocalClipboardManager, so callers get a controller without any provider.
     */
    @JvmField val localController = I20(compositionLocalWithComputedDefaultOf { UiController(LocalContext.currentValue) })
    @Suppress("DEPRECATION")
    @JvmField val localTextActions = I20(compositionLocalWithComputedDefaultOf { TextActions(LocalClipboardManager.currentValue) })
}

object OrientationUtil {
    @JvmStatic fun isLandscape(composer: Any?): Boolean = OY.b(composer)
}

object AppIcons {
    /**
     * Built once, when AppIcons is first used. appIcon casts it on every call, so yx's result must
     * implement IconImage or the cast throws.
     */
    private val icon: Any = yx(ViewIcons.videocam)
    /** The app's camera icon (connect screen). */
    @JvmStatic fun appIcon(): IconImage = icon as IconImage
}

/** The live view's widgets: the accent button and the dark glass panel. */
object ControlWidgets {
    /** defaults bit 2 = enabled. */
    @JvmStatic fun primaryButton(text: String, m: RealModifier?, enabled: Boolean, onClick: Any, nf: Nf, changed: Int, defaults: Int) = nf.show {
        // The button is enabled when defaults bit 2 (value 4) is set, whatever enabled holds;
        // otherwise enabled decides. For example, defaults 4 with enabled false still gives an
        // enabled button. A null modifier becomes the empty Modifier. The container uses the
        // accent colour and the content 0xFF00160A.
        Button({ (onClick as Vt).invoke() }, if (m == null) RealModifier else DG.unwrap(m), defaults and 4 != 0 || enabled,
            colors = ButtonDefaults.buttonColors(viewColor(ColorPalette.accent), viewColor(0xFF00160AL))) { Text(text) }
    }

    /**
     * Hands the whole call, flags included, to LabelText.glassPanel.
     */
    @JvmStatic fun surface(m: RealModifier?, content: Any?, nf: Nf, changed: Int, defaults: Int) = LabelText.glassPanel(m, content, nf, changed, defaults)
}

/** The live view's static contents: the "Выбрать сеть Wi-Fi" label and the licence hint panels. */
object ScreenLambdas {
    /**
     * Fixed content objects shared by every composition. Each one is a ButtonContent member.
     */
    @JvmField val secondaryButtonContent: Any = ButtonContent.ChooseWifiButton
    @JvmField val landscapeHint: Any = ButtonContent.PhotoLicensePanel
    @JvmField val portraitHint: Any = ButtonContent.PhotoLicensePanelAlt
}

/** "Выбрать сеть Wi-Fi": the phone's Wi-Fi settings. */
class ContextAction(private val context: Context, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity,
        // which Android requires in that case.
        context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** "Подключиться". */
class ScopeAction(private val scope: Any?, private val kind: Int, private val downloader: CameraDownloader) : ClickAction {
    override fun invoke(): Any? {
        // Launches connect in the given scope and returns at once, before the connection is made.
        viewLaunch(scope) { downloader.connect() }
        return Unit
    }
}

/** LaunchedEffect(connection state): remembers that the camera was connected, so the video stays during a reconnect. */
class ConnectionWatcher(private val state: Any?, private val hadConnection: Any?, completion: Any?) : SuspendFunction2<Any?, Any?, Any?> {
    /**
     * Only ever sets the flag to true. A later drop from CONNECTED leaves it true, which is what
     * keeps the video up while reconnecting.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) {
        if (state.viewState<Any?>().value == ConnectionState.CONNECTED) hadConnection.viewState<Any?>().value = true
    }
}

/** DisposableEffect(Unit): the screen stays on while the live view is shown. */
class ViewEffect(private val kind: Int, private val view: View) : UnaryAction {
    override fun invoke(p1: Any?): Any? {
        // Set when the effect starts; dispose clears it when the live view leaves the composition.
        view.keepScreenOn = true
        return object : DisposableEffectResult {
            override fun dispose() {
                view.keepScreenOn = false
            }
        }
    }
}

/** The player's layout, kept for the plate snapshots. */
class LayoutCallback(private val layout: Any?, private val kind: Int) : UnaryAction, UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        // Stores whatever the callback receives, so the latest layout is there when a plate
        // snapshot reads it.
        layout.viewState<Any?>().value = p1
        return Unit
    }
}

/** The RTSP player's view factory (kind 0) and its DisposableEffect (release): VlcPlayerFactory. */
class PlayerLambda private constructor(private val factory: VlcPlayerFactory) : UnaryAction {
    /**
     * The five-argument form carries the stream URL and a kind. The four-argument form needs a
     * NetworkBinder as its client; that cast throws for any other value, null included.
     */
    constructor(player: MediaPlayer, onLayout: Any?, vlc: LibVLC, url: String, kind: Int) : this(VlcPlayerFactory(player, onLayout, vlc, url, kind))
    constructor(onLayout: Any?, client: StreamClient?, vlc: LibVLC, player: MediaPlayer) :
        this(VlcPlayerFactory(onLayout as UnaryFunction?, client as NetworkBinder, vlc, player))

    /**
     * Forwards to the factory's create with the same argument and returns its result.
     */
    override fun invoke(p1: Any?): Any? = factory.create(p1)
}

/** 1 = ON_STOP pauses the stream, 0 = ON_START plays it again. */
class LifecycleHandler(private val player: MediaPlayer, private val paused: Any?, private val kind: Int) : ClickAction {
    /**
     * The flag records that this handler did the pausing. Trace: playing at ON_STOP leads to pause
     * and flag true, then ON_START sets flag false and plays. A stream not playing at ON_STOP
     * leaves the flag unset, so ON_START leaves it stopped. Any kind other than 1 acts as
     * ON_START.
     */
    override fun invoke(): Any? {
        val flag = paused.viewState<Any?>()
        if (kind == 1) {
            if (player.isPlaying) {
                player.pause()
                flag.value = true
            }
        } else if (flag.value == true) {
            flag.value = false
            player.play()
        }
        return Unit
    }
}

/** collectAsStateWithLifecycle's producer: the flow's values while the lifecycle is at least [minState]. */
class LifecycleRepeater(
    private val lifecycle: LifecycleRef, private val minState: LifecycleState, private val context: CoroutineContext, private val flow: StateStream,
    completion: Any?,
) : SuspendFunction2<Any?, Any?, Any?> {
    /**
     * repeatOnLifecycle starts collecting when the lifecycle reaches minState and cancels it when
     * it falls below, restarting on the next rise. The state keeps the last value in between. A
     * default or empty context collects in place; any other context is switched to with
     * withContext.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) { state ->
        val target = state.viewState<Any?>()
        lifecycle.lifecycle.repeatOnLifecycle(minState.state) {
            if (context is DefaultContext || context == EmptyCoroutineContext) flow.collect { target.value = it }
            else withContext(context) { flow.collect { target.value = it } }
        }
    }
}

/** produceState's LaunchedEffect: runs the producer into the state. */
class StateCollector(private val producer: Any?, private val state: Any?, completion: Any?) : SuspendFunction2<Any?, Any?, Any?> {
    /**
     * Calls the producer with the state and this coroutine's continuation. If the producer
     * completes without suspending, its result returns directly; otherwise it returns
     * COROUTINE_SUSPENDED and the producer resumes through c.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) { _ ->
        @Suppress("UNCHECKED_CAST")
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            (producer as Function2<Any?, Any?, Any?>).invoke(state, c)
        }
    }
}

/** The status panel's contents and the message (StateBoundContent). */
class StateContent(state: Any?, variant: Int) : DefaultArgs {
    /**
     * Built once per instance. The state must be a Filter or null, or the cast throws.
     */
    private val content = StateBoundContent(state as Filter<*>?, variant)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = content.invoke(p1, p2, p3)
}

/** A tap on a recognised plate copies it. */
class ItemClickAction(private val actions: TextActions, private val text: String, private val message: Any?, private val kind: Int) : ClickAction {
    /**
     * Copies first, then replaces the message text shown to the user.
     */
    override fun invoke(): Any? {
        actions.copy(text)
        message.viewState<Any?>().value = localize("Номер скопирован")
        return Unit
    }
}

/** A recognised plate and how long ago it was seen. */
class EntryContent(private val text: String, private val ageSeconds: Int) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = viewUi(p2) {
        Text(text, color = Color.White, fontWeight = FontWeight.Bold)
        // An age of 0 or less shows the "now" label; otherwise the seconds fill %1$s, so 7 gives
        // the text with 7 in it.
        Text(if (ageSeconds <= 0) localize("сейчас") else localize("%1\$s с назад", ageSeconds),
            color = viewColor(ColorPalette.textSecondary), style = MaterialTheme.typography.labelMedium)
    }
}

/** The licence badge at the top right. */
class FlagContent(private val kind: Int, private val locked: Boolean) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = viewUi(p2) {
        // Locked selects the lock icon, warning colour and free-version label; otherwise the check
        // icon, accent colour and licence label.
        Icon(if (locked) Icons.Filled.Lock else Icons.Filled.CheckCircle, null, Modifier.size(16.dp),
            viewColor(if (locked) ColorPalette.warning else ColorPalette.accent))
        Text(localize(if (locked) "Бесплатная версия" else "Лицензия"), color = Color.White, style = MaterialTheme.typography.labelMedium)
    }
}

/** The controls in their panel: a column in landscape (0), a row in portrait (1). */
class ControlsWrapper(private val controls: Any?, private val kind: Int) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Passes true for kind 0 and false for any other kind, along with the composer p2 and
        // changed 0.
        callProject(controls, kind == 0, p2, 0)
        return Unit
    }
}

/**
 * The live controls: photo, recording and plate mode (with a licence, else [onLocked]), rotate. The first
 * argument tells a column (landscape) from a row.
 */
class ControlsContent(
    private val locked: Boolean, private val onLocked: Vt, private val controller: UiController, private val scope: Any?,
    private val downloader: CameraDownloader, private val message: Any?, private val capturing: Any?, private val pages: PageList,
    private val recording: Any?,
) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = viewUi(p2) {
        // Only a Boolean true gives the column. Null or any other value falls through to the row.
        if (p1 == true) Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) { Buttons() }
        else Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) { Buttons() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun photo() {
        // While locked, onLocked runs and nothing is launched; otherwise the capture runs in the
        // given scope.
        if (locked) onLocked.invoke() else viewLaunch(scope) { photoCaptureContinuation(downloader, message as Filter<Any?>) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun record() {
        if (locked) onLocked.invoke() else viewLaunch(scope) { recordingToggle(downloader, recording as Filter<Boolean>, message as Filter<String>) }
    }

    private fun plates() {
        // A null flag counts as off, so the first tap turns recognition on. Turning it off also
        // empties the plate list, and the message is set either way.
        val on = capturing.viewState<Any?>().value != true
        capturing.viewState<Any?>().value = on
        if (!on) pages.clear()
        message.viewState<Any?>().value =
            localize(if (on) "Распознавание номеров включено — номера появятся слева сверху" else "Распознавание номеров выключено")
    }

    @Composable
    private fun Buttons() {
        // Read during composition, so the icons, labels and colours recompose when these states
        // change.
        val recordingNow = recording.viewState<Any?>().value == true
        val capturingNow = capturing.viewState<Any?>().value == true
        Control(ViewIcons.camera, localize("Фото"), false) { photo() }
        Control(if (recordingNow) ViewIcons.stop else ViewIcons.record, localize(if (recordingNow) "Стоп" else "Запись"), recordingNow) { record() }
        // The lock is checked at click time here, while photo and record check it inside their own
        // functions.
        Control(ViewIcons.car, localize(if (capturingNow) "Номера: вкл" else "Номера"), capturingNow) { if (locked) onLocked.invoke() else plates() }
        Control(ViewIcons.rotate, localize("Повернуть"), false) { controller.rotate() }
    }

    @Composable
    private fun Control(icon: ImageVector, label: String, active: Boolean, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // An active control uses the danger colour; an inactive one uses white at 15% alpha.
            // The icon is white in both cases.
            FilledIconButton(onClick, Modifier.size(44.dp), shape = CircleShape,
                colors = IconButtonDefaults.filledIconButtonColors(if (active) viewColor(ColorPalette.danger) else Color.White.copy(alpha = 0.15f), Color.White)) {
                Icon(icon, label)
            }
            // The same label serves as the icon's content description above and as the visible
            // caption.
            Text(label, color = Color.White, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** LaunchedEffect(message): the message goes after a while. */
class MessageDismisser(private val message: Any?, completion: Any?) : SuspendFunction2<Any?, Any?, Any?> {
    /**
     * The wait and the clearing both happen inside clearValueAfterDelay; this block only casts the
     * message to Filter and runs it in the effect's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = viewSuspend(p1, p2) { (message as Filter<Any?>).clearValueAfterDelay() }
}
