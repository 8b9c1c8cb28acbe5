// Plain types for the last first-commit files brought into the build (CollectorSuspend, ContextInitCoroutine,
// ParseJsonItemSuspend, ProcessCoroutine, ScopedTask, SubscribeContinuation, ValueCollectingLambda, FlowCollectLambda,
// RunSuspendAction, CollectScopeAction, ParallelRunner, DraggableAnchorState, TransitionRunCoroutine, TextInputSessions):
// the names they use, with only the members they call. Nothing of the app calls these files; where the first commit holds
// no body for a name, its fill does nothing.
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// ---- CollectorSuspend (unidentified launch body)

interface ProductSource
/** The coroutineScope block it runs (fields only). */
class ProductLoadBlock(@JvmField val scope: PointerInputScope, @JvmField val source: ProductSource, @Suppress("UNUSED_PARAMETER") c: Any?) :
    suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) {} }

// ---- ContextInitCoroutine, ParseJsonItemSuspend (app helpers whose callees the first commit lacks)

object LoadingHistory { @JvmStatic fun permute(context: Context, device: RecorderDevice) {} }
enum class ParseContext { DEFAULT }
object JsonItemParser {
    @JvmStatic fun parseItem(context: ParseContext, json: JSONObject, key: String, index: Int, client: DroneSocketClient): Any? = null
}

// ---- ProcessCoroutine (interactions.collect), ScopedTask, SubscribeContinuation

/** Flow.collect of the copies' flow type. */
object StoreSource { @JvmStatic suspend fun collectInto(source: Any?, collector: ValueCollector) = (source as CollectorScope).invoke(collector) }
interface TaskResource
interface TaskOwner {
    val registry: Registry
    interface Registry { fun release(resource: TaskResource) }
}
object FirelogHolder { @JvmStatic fun onReleased(owner: TaskOwner) {} }
interface SettingsStore

// ---- ValueCollectingLambda (produceState producer)

/** The snapshotFlow block (fields only). */
class MutationPolicyFactory(@JvmField val source: SourceFlow, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}

// ---- FlowCollectLambda (unidentified pointer-input helper)

interface e50
/** f = the scope's entry; w = the field FlowCollectLambda reads. */
object tw0 {
    interface Entry { val w: Any? }
    @JvmStatic fun f(scope: Any?): Entry = scope as Entry
}
/** The block FlowCollectLambda hands to Ly0.b (fields only). */
class ResultProcessor(@JvmField val options: Options, @JvmField val value: I6, @JvmField val input: e50, @Suppress("UNUSED_PARAMETER") c: Any?)

// ---- tap detection (RunSuspendAction, CollectScopeAction), keyboard scroll (UserInputLambda)

/** PressGestureScopeImpl: a = reset. */
class xQ(@JvmField val scope: Any?) { suspend fun a() {} }
/** The InteractionSource the press lambda emits to. */
interface EventSource : InteractionTarget
/** The onTap lambda (fields only). */
class StateCallback(@JvmField val state: UH, @Suppress("UNUSED_PARAMETER") kind: Int)
/** detectTapAndPress's block (fields only). */
class p40(@JvmField val scope: Any?, @JvmField val onPress: CollectSignalCoroutine, @JvmField val onTap: StateCallback, @JvmField val pressScope: xQ,
          @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) {} }

// ---- drag gestures (ParallelRunner, TransitionRunCoroutine)

/** onDragEnd / onDragCancel (fields only). */
class wm(@JvmField val controller: DragController, @JvmField val kind: Int)
/** The coroutineScope block of detectDragGestures (fields only). */
class vm(@JvmField val controller: DragController, @JvmField val scope: R30, @JvmField val onDragStart: O5, @JvmField val onDragEnd: n3,
         @JvmField val onEnd: wm, @JvmField val onCancel: wm, @JvmField val onDrag: X1, @Suppress("UNUSED_PARAMETER") c: Any?) :
    suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) {} }
/** detectDragGestures on the dispatcher's scope. */
suspend fun runTransition(dispatcher: TransitionDispatcher, block: TransitionRunBlock) {}

// ---- DraggableAnchorState (the ripple's animate): its start and settle blocks (fields only)

class DragStartBlock(@JvmField val state: DraggableAnchorState) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) {} }
class DragSettleBlock(@JvmField val state: DraggableAnchorState) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(p1: CoroutineScope) {} }

// ---- TextInputSessions

/** LocalChainedPlatformTextInputInterceptor's default. */
object SessionHost { @JvmField val defaultValue: Any? = null }

// ---- ComposableRunner (a nav-bar item's icon and label slots)

/** A nav-bar item: its icon and label. */
class IconLabel(@JvmField val icon: Any, @JvmField val label: String)

// ---- SessionWorker, UiLibSession (the platform text-input session)

interface CommandSink
