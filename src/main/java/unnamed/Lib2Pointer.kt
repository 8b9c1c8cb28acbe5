// Compose pointer-input and gesture names of the copies (SuspendHelpers = TapGestureDetector helpers,
// RouteSmoothingCoroutine = detectTransformGestures' loop, SnapTargetCoroutine = material3 RangeSlider drag,
// ConfigSync): thin handoffs to the real AwaitPointerEventScope / PointerInputChange and foundation gestures.
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.math.PI
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope

// ---- PointerInputChange as the copies read it
fun PointerInputChange.refresh() = consume()
val PointerInputChange.done: Boolean get() = pressed
val PointerInputChange.failed: Boolean get() = previousPressed
fun PointerInputChange.isBusy(): Boolean = isConsumed
val PointerInputChange.pointerId: PointerId get() = id
val PointerInputChange.packedOffset: Long get() = position.packedValue
/** The pointer type's number: Unknown 0, Touch 1, Mouse 2, Stylus 3, Eraser 4. */
val PointerInputChange.pointerType: Int get() = when (type) {
    PointerType.Touch -> 1
    PointerType.Mouse -> 2
    PointerType.Stylus -> 3
    PointerType.Eraser -> 4
    else -> 0
}
val PointerInputChange.status: Int get() = pointerType

/** AwaitPointerEventScope: call / awaitEvent = awaitPointerEvent(pass), settings.limit = size, timeout() = extendedTouchPadding. */
open class EventScope(@JvmField val real: AwaitPointerEventScope) {
    suspend fun call(pass: PointerEventPass): ResultList = ResultList(inScope(real) { awaitPointerEvent(pass) })
    suspend fun awaitEvent(pass: PointerEventPass): RouteEvent = RouteEvent(inScope(real) { awaitPointerEvent(pass) })
    val settings: Settings get() = Settings(real.size.packedValue)
    fun timeout(): Long = real.extendedTouchPadding.packedValue
    fun configuration(): Config = Config(real.viewConfiguration)

    class Settings(@JvmField val limit: Long)
    class Config(private val real: ViewConfiguration) { fun touchSlop(): Float = real.touchSlop }

    /** A PointerEvent whose changes give packed positions. */
    class RouteEvent(@JvmField val real: PointerEvent) { @JvmField val changes: List<RouteChange> = real.changes.map { RouteChange(it) } }
    class RouteChange(@JvmField val real: PointerInputChange) {
        val pressed get() = real.pressed
        val previousPressed get() = real.previousPressed
        val position get() = real.position.packedValue
        val previousPosition get() = real.previousPosition.packedValue
        fun isConsumed() = real.isConsumed
        fun consume() = real.consume()
    }
}
typealias GestureScope = EventScope

/** Runs a block on the (restricted) AwaitPointerEventScope from the copies' plain suspend functions, which run inside it. */
@Suppress("UNCHECKED_CAST")
private suspend fun <R> inScope(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> R): R =
    (block as suspend (AwaitPointerEventScope) -> R)(scope)
typealias SuspendFunction = EventScope

/** changedToDownIgnoreConsumed / changedToUp / isOutOfBounds / positionChange(Internal). */
object ItemChecks {
    @JvmStatic fun isReady(change: PointerInputChange) = change.changedToDownIgnoreConsumed()
    @JvmStatic fun isPending(change: PointerInputChange) = change.changedToUp()
    @JvmStatic fun matchesWindow(change: PointerInputChange, size: Long, padding: Long) = change.isOutOfBounds(IntSize((size shr 32).toInt(), size.toInt()), Size(padding))
    @JvmStatic fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
    @JvmStatic fun positionDelta(change: EventScope.RouteChange, ignoreConsumed: Boolean) = positionChange(change.real, ignoreConsumed)
}

/** calculateCentroidSize / calculateCentroid of an event; angle = the private Offset.angle() of the transform detector. */
object PathMetrics {
    @JvmStatic fun centroidSize(event: EventScope.RouteEvent, useCurrent: Boolean) = event.real.calculateCentroidSize(useCurrent)
    @JvmStatic fun centroid(event: EventScope.RouteEvent, useCurrent: Boolean) = event.real.calculateCentroid(useCurrent).packedValue
    @JvmStatic fun angle(p: Long): Float = Offset(p).let { if (it.x == 0f && it.y == 0f) 0f else -atan2(it.x, it.y) * 180f / PI.toFloat() }
}

/** The viewer's zoom state: scale = a MutableFloatState (get/set), offset = a MutableState holding a boxed Offset. */
class RouteController(scale: ProgressState, @JvmField val offset: Filter<Any?>) {
    @JvmField val scale = Scale(scale)
    class Scale(@JvmField val state: ProgressState) {
        fun get(): Float = state.floatValue
        fun set(value: Float) { state.floatValue = value }
    }
}

// ---- detectTapGestures (SuspendHelpers.runScoped, ConfigSync)
/** NoPressGesture: the empty onPress. */
class RetryPolicy(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") x: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : DefaultArgs {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
/** PressGestureScopeImpl(pointer-input scope). */
class PressScope(@JvmField val scope: PointerInputScope)

// ---- material3 RangeSlider press/drag (SnapTargetCoroutine)
fun ProgressState.floatValue(): Float = floatValue

/** RangeSliderState as the gesture reads it: thumbs (progress = start, savedInput = end), isRtl (stateHolder), total width. */
interface SnapViewModel {
    val progress: ProgressState
    val savedInput: ProgressState
    val directionState: ProgressState
    val stateHolder: StateHolder
    val sink: Sink
    fun drag(delta: Float, isStart: Boolean)
    interface Sink { fun update(isStart: Boolean) }
}
/** The slider node: model = its state; startSource / endSource = the thumbs' interaction sources. */
interface SnapHost {
    val model: Any?
    val startSource: MutableInteractionSource
    val endSource: MutableInteractionSource
}

/** launch { thumb's source.emit(interaction) } at drag start / end. */
class DragStartTask(private val host: SnapHost, private val isStart: Boolean, private val interaction: DragInteraction.Start,
                    @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = (if (isStart) host.startSource else host.endSource).emit(interaction)
}
class DragEndTask(private val host: SnapHost, private val direction: DirectionHolder, private val result: DragInteraction,
                  @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = (if (direction.value) host.startSource else host.endSource).emit(result)
}

/** awaitSlop: the change past the horizontal touch slop and the over-slop, as a pair; null when cancelled. */
object SnapLookup {
    @JvmStatic suspend fun awaitSlop(scope: EventScope, id: PointerId, @Suppress("UNUSED_PARAMETER") type: Int): LocalizedText? {
        var overSlop = 0f
        val change = inScope(scope.real) { awaitHorizontalTouchSlopOrCancellation(id) { c, over -> c.consume(); overSlop = over } } ?: return null
        return LocalizedText(change, overSlop)
    }
}
/** The touch slop factor for a mouse (mouseSlop / defaultTouchSlop = 0.125dp / 18dp). */
object SlopScale { @JvmField val factor = 0.125f / 18f }
/** horizontalDrag(pointerId, onDrag). */
object SnapRunner {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun run(scope: EventScope, id: PointerId, onDrag: Any): Boolean =
        inScope(scope.real) { horizontalDrag(id) { (onDrag as (PointerInputChange) -> Any?)(it) } }
}
/** awaitEachGesture. */
object GestureLoop {
    @JvmStatic suspend fun awaitEach(scope: PointerInputScope, block: suspend SuspendFunction.() -> Unit) = scope.awaitEachGesture { block(EventScope(this)) }
}
