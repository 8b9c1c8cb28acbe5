// Helpers and small merged lambdas shared by the recordings browser (CameraUi), the recording player
// (RecordingScreen), the live view (RtspScreens) and the plates screen (PhoneNumberScreens).
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.transition.CrossfadeTransition
import coil.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.vector.ImageVector as RealImageVector

/** Runs real composables with the composer (adapter or real) the compiled code handed in. */
internal fun viewUi(composer: Any?, content: @Composable () -> Unit): Any? {
    UiInternals.invoke(content, Nf.real(composer))
    (composer as? Nf)?.sync()
    return Unit
}

/** A screen state (RuntimeState, a real MutableState) under the name the code gives it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.viewState(): MutableState<T> = this as MutableState<T>

internal fun viewClick(block: () -> Unit): ClickAction = object : ClickAction {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/** Starts [block] as the suspend lambda a compiled Function2 (argument, continuation) stands for. */
@Suppress("UNCHECKED_CAST")
internal fun viewSuspend(arg: Any?, continuation: Any?, block: suspend (Any?) -> Unit): Any? =
    ((block as Any) as Function2<Any?, Any?, Any?>).invoke(arg, continuation)

/** Launches [block] in a screen's scope (ClickCallback or a real CoroutineScope). */
internal fun viewLaunch(scope: Any?, block: suspend CoroutineScope.() -> Unit) {
    (if (scope is ClickCallback) scope.scope else scope as CoroutineScope).launch(block = block)
}

internal fun viewColor(c: Long) = Color(c.toULong())

/** Material icons that material-icons-core lacks, from their path data. */
internal object ViewIcons {
    private fun icon(name: String, path: String) = RealImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(path), fill = SolidColor(Color.Black)).build()

    val pause = icon("Filled.Pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z")
    val stop = icon("Filled.Stop", "M6,6h12v12H6z")
    val record = icon("Filled.FiberManualRecord", "M12,4a8,8 0,1 0,0.01 0z")
    val camera = icon("Filled.PhotoCamera", "M12,8.8a3.2,3.2 0,1 0,0.01 0zM9,2L7.17,4H4c-1.1,0 -2,0.9 -2,2v12c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V6c0,-1.1 -0.9,-2 -2,-2h-3.17L15,2H9zM12,17c-2.76,0 -5,-2.24 -5,-5s2.24,-5 5,-5 5,2.24 5,5 -2.24,5 -5,5z")
    val car = icon("Filled.DirectionsCar", "M18.92,6.01C18.72,5.42 18.16,5 17.5,5h-11c-0.66,0 -1.21,0.42 -1.42,1.01L3,12v8c0,0.55 0.45,1 1,1h1c0.55,0 1,-0.45 1,-1v-1h12v1c0,0.55 0.45,1 1,1h1c0.55,0 1,-0.45 1,-1v-8l-2.08,-5.99zM6.5,16c-0.83,0 -1.5,-0.67 -1.5,-1.5S5.67,13 6.5,13s1.5,0.67 1.5,1.5S7.33,16 6.5,16zM17.5,16c-0.83,0 -1.5,-0.67 -1.5,-1.5s0.67,-1.5 1.5,-1.5 1.5,0.67 1.5,1.5 -0.67,1.5 -1.5,1.5zM5,11l1.5,-4.5h11L19,11H5z")
    val videocam = icon("Filled.Videocam", "M17,10.5V7c0,-0.55 -0.45,-1 -1,-1H4c-0.55,0 -1,0.45 -1,1v10c0,0.55 0.45,1 1,1h12c0.55,0 1,-0.45 1,-1v-3.5l4,4v-11l-4,4z")
    val download = icon("Filled.Download", "M19,9h-4V3H9v6H5l7,7 7,-7zM5,18v2h14v-2H5z")
    val rotate = icon("Filled.ScreenRotation", "M16.48,2.52c3.27,1.55 5.61,4.72 5.97,8.48h1.5C23.44,4.84 18.29,0 12,0l-0.66,0.03 3.81,3.81 1.33,-1.32zM10.23,1.75c-0.59,-0.59 -1.54,-0.59 -2.12,0L1.75,8.11c-0.59,0.59 -0.59,1.54 0,2.12l12.02,12.02c0.59,0.59 1.54,0.59 2.12,0l6.36,-6.36c0.59,-0.59 0.59,-1.54 0,-2.12L10.23,1.75zM14.83,21.19L2.81,9.17l6.36,-6.36 12.02,12.02 -6.36,6.36zM7.52,21.48C4.25,19.94 1.91,16.76 1.55,13H0.05C0.56,19.16 5.71,24 12,24l0.66,-0.03 -3.81,-3.81 -1.33,1.32z")
}

/** Merged no-argument actions: 4 = the browser's select/cancel button, 7 = a tap on the player toggles its controls. */
class S0(private val state: Any?, private val kind: Int, private val other: Any?) : ClickAction {
    override fun invoke(): Any? {
        if (kind == 4) {
            val selecting = other.viewState<Any?>()
            if (selecting.value == true) {
                (state as MutableList<*>).clear()
                selecting.value = false
            } else {
                selecting.value = true
            }
        } else {
            val visible = state.viewState<Any?>()
            visible.value = visible.value != true
            (other as eN).h(other.g() + 1)
        }
        return Unit
    }
}

/** The message box's text (browser 2, player 5). */
class Me(private val message: String, private val kind: Int) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = viewUi(p1) { Text(message) }
}

/** The permission gate the screens run their save/share actions through: storage before Android 10, notifications from 13. */
object ct0 {
    @JvmStatic fun c(nf: Nf): Xt {
        var gate: Xt? = null
        nf.show { gate = rememberPermissionGate() }
        return gate!!
    }

    private fun needed(context: Context): Array<String> = buildList {
        if (Build.VERSION.SDK_INT <= 28) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (Build.VERSION.SDK_INT >= 33) add(Manifest.permission.POST_NOTIFICATIONS)
    }.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()

    @Composable
    private fun rememberPermissionGate(): Xt {
        val context = LocalContext.current
        val pending = remember { arrayOfNulls<Function0<*>>(1) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val action = pending[0]
            pending[0] = null
            if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                Toast.makeText(context, localize("Без разрешения на запись в память сохранить запись нельзя"), Toast.LENGTH_LONG).show()
            } else {
                action?.invoke()
            }
        }
        return remember(launcher) {
            object : Xt {
                override fun invoke(p1: Any?): Any? {
                    val missing = needed(context)
                    if (missing.isEmpty()) {
                        (p1 as Function0<*>).invoke()
                    } else {
                        pending[0] = p1 as Function0<*>
                        launcher.launch(missing)
                    }
                    return Unit
                }
            }
        }
    }
}

/** kotlin.collections.EmptyList (d). */
object cp {
    @JvmField val d: List<Any?> = emptyList()
}

/** The URL path of a camera file's tile picture: a photo itself, a recording's thumbnail as the dashcam lists it (DIR/.thumb/NAME.JPG). */
object Rx0 {
    @JvmStatic fun a(path: String): String {
        val name = path.substringAfterLast('/')
        return (if (SourceFile(path, "", "").isPhoto()) path else path.dropLast(name.length) + ".thumb/" + name.substringBeforeLast('.') + ".JPG").encodePath()
    }
}

/** Coil's crossfade transition factory (duration in ms). */
class vi(durationMillis: Int) : Transition.Factory by CrossfadeTransition.Factory(durationMillis)

/** A float range (start..end) as the settings slider gets it. */
class FloatRange(start: Float, end: Float) : ClosedFloatingPointRange<Float> by start..end

/** IntOffset boxed, as the live view's slide spring gets its visibility threshold. */
class IntOffsetValue(@JvmField val packed: Long)

/** arrayListOf, as LibVLC wants its options. */
object OptionLists {
    @JvmStatic fun of(items: Array<String>): ArrayList<String> = arrayListOf(*items)
}

/** The slow-hint timer's store: count() > 0 once loading has started (the player's loadingSince). */
fun interface FlagStore {
    fun count(): Long
}

/** The blinking REC indicator's progress (alpha) state. */
class IndicatorHolder(@JvmField val state: ProgressState)
