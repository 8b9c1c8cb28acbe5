// Library internals under R8 or invented names, as the library copies (DragController, DraggableAnchorState,
// DelayController, SnapTargetCoroutine, ListUpdateLambda, DestinationFilterFunction) use them.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

// ---- DragController: DragInteraction.Start / Stop / Cancel

// ---- DraggableAnchorState (material ripple's RippleAnimation)
fun animatableOf(initialValue: Float) = Animatable(initialValue)
fun stateOf(value: Any?, policy: Any?): Filter<Any?> = SnapshotStates.mutableStateOf(value, policy)

/** CompletableDeferred<Unit>; attachParent = initParentJob. */
class CompletionGate(@Suppress("UNUSED_PARAMETER") active: Boolean) {
    private var real = CompletableDeferred<Unit>()
    fun attachParent(parent: Job?) { if (parent != null) real = CompletableDeferred(parent) }
    suspend fun await() = real.await()
}

// ---- state names
/** A Compose State read as value (SnapTargetCoroutine's isRtl; ParcelableIntState). */
interface StateHolder : ListStateRef

/** ComposeNavigator (ListUpdateLambda, DestinationFilterFunction): state = isPop, prepare = prepareForTransition, finish = popBackStack. */
interface NavigatorState {
    val state: androidx.compose.runtime.State<Boolean?>?
    fun prepare(entry: Any?)
    fun finish(entry: Any?, saveState: Boolean)
}

/** Ref.BooleanRef. */
class DirectionHolder { @JvmField var value: Boolean = false }

// ---- DelayController part 1: NestedScrollConnection (V = onPostFling, u0 = onPostScroll)
interface wJ {
    suspend fun V(consumed: A90, available: A90): A90
    fun u0(source: Int, consumed: Long, available: Long): Long
}

// ---- DelayController part 2: ML Kit text-recognition log event (plain types)
/** LogEventFactory: a = create. */
interface EB0 { fun a(): I6 }
/** TextRecognizerOptions. */
interface Xy0
/** The model type. */
enum class Wy0 { TYPE_THIN, TYPE_THICK }
/** A merged holder: (event, kind) or (value). */
class I6(@JvmField val value: Any?, @JvmField val kind: Int) { constructor(value: Any?) : this(value, 0) }
/** Log event builder: g = model type, i = options event. */
class E6(@JvmField val kind: Int) { @JvmField var g: Wy0? = null; @JvmField var i: FA0? = null }
/** Options event builder: d = options. */
class dQ { @JvmField var d: Xy0? = null }
/** Options event. */
class FA0(@JvmField val options: dQ)

/** The androidx view-tree owner tags (VectorConverter kinds 14-20): c = LifecycleOwner, b = ViewModelStoreOwner,
 *  d = SavedStateRegistryOwner, e = OnBackPressedDispatcherOwner. */
object R {
    object id {
        @JvmField val visibility_tag_c = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner
        @JvmField val visibility_tag_b = androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner
        @JvmField val visibility_tag_d = androidx.savedstate.R.id.view_tree_saved_state_registry_owner
        @JvmField val visibility_tag_e = androidx.activity.R.id.view_tree_on_back_pressed_dispatcher_owner
    }
}

/** SuspendingPointerInputModifierNode(key1, key2, keys, handler) as DragController adds it: restartInput = resetPointerInputHandler. */
class CoroutineScope(@Suppress("UNUSED_PARAMETER") key1: Any?, @Suppress("UNUSED_PARAMETER") key2: Any?, @Suppress("UNUSED_PARAMETER") keys: Any?,
                     handler: Any) : androidx.compose.ui.node.DelegatingNode() {
    @Suppress("UNCHECKED_CAST")
    @JvmField val real = delegate(androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode(
        androidx.compose.ui.input.pointer.PointerInputEventHandler { (handler as suspend (Any?) -> Unit)(this) }))
    fun restartInput() = real.resetPointerInputHandler()
    fun cancelPointerInput() = real.onCancelPointerInput()
    fun handlePointerEvent(event: androidx.compose.ui.input.pointer.PointerEvent, pass: androidx.compose.ui.input.pointer.PointerEventPass, bounds: Long) =
        real.onPointerEvent(event, pass, androidx.compose.ui.unit.IntSize((bounds shr 32).toInt(), bounds.toInt()))
}
