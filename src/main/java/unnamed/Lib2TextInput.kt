// Compose ui's LegacyPlatformTextInputServiceAdapter.startInput session block as ViewAttachContinuation (a copy) uses it:
// plain types; the input method manager is Android's.
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** PlatformTextInputSession: view, attach = startInputMethod (returns only by throwing). */
interface ViewHost {
    val view: View
    suspend fun attach(session: ViewSession): Nothing
}
/** initializeRequest. */
interface AttachCallback { fun onAttached(session: ViewSession) }
/** The adapter: current = currentRequest, stylusTrigger = its stylus handwriting trigger. */
interface SessionHolder {
    var current: ViewSession?
    val stylusTrigger: Flow<Unit>?
}
/** The localToScreen callback. */
interface AttachListener
class ListenerAdapter(@JvmField val listener: AttachListener)
/** InputMethodManagerImpl(view): Android's InputMethodManager for the view. */
class InputMethodApi(@JvmField val view: View) {
    @JvmField val manager: InputMethodManager? = view.context.getSystemService(InputMethodManager::class.java)
    fun startStylusHandwriting() { if (Build.VERSION.SDK_INT >= 33) manager?.startStylusHandwriting(view) }
}
/** LegacyTextInputMethodRequest(view, localToScreen, inputMethodManager). */
class ViewSession(@JvmField val view: View, @JvmField val localToScreen: ListenerAdapter, @JvmField val api: InputMethodApi)
/** isStylusHandwritingSupported. */
object FeatureFlags { @JvmField val enabled = Build.VERSION.SDK_INT >= 34 }
/** launch { stylusHandwritingTrigger?.collect { startStylusHandwriting() } }. */
class ApiWatcher(private val holder: SessionHolder, private val api: InputMethodApi, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) { holder.stylusTrigger?.collect { api.startStylusHandwriting() } }
}
