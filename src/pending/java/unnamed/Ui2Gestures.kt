// Plain types for the app's copies of foundation gesture, scroll and overscroll internals (ScrollableNode, OverscrollEffectState,
// SuspendHelpers, RouteSmoothingCoroutine, SnapTargetCoroutine, ...): the members their code reads, overrides or constructs.
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import java.io.Closeable

// ---- pointer input

/** PointerEventPass. */
class Dispatcher private constructor(@JvmField val pass: PointerEventPass) {
    companion object {
        @JvmField val Initial = Dispatcher(PointerEventPass.Initial)
        @JvmField val Main = Dispatcher(PointerEventPass.Main)
        @JvmField val Final = Dispatcher(PointerEventPass.Final)
    }
}
object EventPass { @JvmField val Main = Dispatcher.Main }

/** PointerInputChange under its names (position, pointerId, type, pressed/done, previousPressed/failed, consumed/busy). */
interface ResultItem {
    val position: Long
    val previousPosition: Long
    val packedOffset: Long
    val pointerId: Long
    val pointerType: Int
    val status: Int
    val pressed: Boolean
    val previousPressed: Boolean
    val done: Boolean
    val failed: Boolean
    fun isConsumed(): Boolean
    fun isBusy(): Boolean
    fun consume()
    fun refresh()
}
/** PointerEvent (changes). */
interface ResultList {
    val items: List<ResultItem>
    val changes: List<ResultItem>
}
interface ViewSettings { fun touchSlop(): Float }
class Ui2Limit(@JvmField val limit: Long)
/** AwaitPointerEventScope. */
interface EventScope {
    val settings: Ui2Limit
    fun timeout(): Long
    suspend fun call(pass: Dispatcher): Any?
}
interface GestureScope : EventScope {
    fun configuration(): ViewSettings
    suspend fun awaitEvent(pass: Dispatcher): ResultList
}
/** PointerInputScope. */
interface InputScope
interface PointerScope : InputScope
interface R30 : InputScope { suspend fun runParallel(controller: Any?) }

/** Pointer change tests (changedToDown, changedToUp, positionChange, isOutOfBounds). */
object ItemChecks {
    @JvmStatic fun positionDelta(c: ResultItem, ignoreConsumed: Boolean) =
        if (!ignoreConsumed && c.isConsumed()) 0L else OffsetUtils.minus(c.position, c.previousPosition)
    @JvmStatic fun positionChange(c: ResultItem, ignoreConsumed: Boolean) = positionDelta(c, ignoreConsumed)
    @JvmStatic fun isReady(c: ResultItem) = c.pressed && !c.previousPressed
    @JvmStatic fun isPending(c: ResultItem) = !c.pressed && c.previousPressed
    @JvmStatic fun matchesWindow(c: ResultItem, size: Long, pad: Long): Boolean {
        val x = OffsetUtils.x(c.position); val y = OffsetUtils.y(c.position)
        val w = (size shr 32).toInt(); val h = size.toInt()
        val px = OffsetUtils.x(pad); val py = OffsetUtils.y(pad)
        return x < -px || x > w + px || y < -py || y > h + py
    }
}

/** calculateCentroidSize / calculateCentroid / angle of a multi-pointer event. */
object PathMetrics {
    private fun pts(e: ResultList, current: Boolean) = e.changes.filter { if (current) it.pressed else it.previousPressed }
        .map { if (current) it.position else it.previousPosition }
    @JvmStatic fun centroid(e: ResultList, current: Boolean): Long {
        val p = pts(e, current)
        if (p.isEmpty()) return 0x7FC000007FC00000L
        return PackedFloats.pack(p.map { OffsetUtils.x(it) }.average().toFloat(), p.map { OffsetUtils.y(it) }.average().toFloat())
    }
    @JvmStatic fun centroidSize(e: ResultList, current: Boolean): Float {
        val p = pts(e, current)
        if (p.isEmpty()) return 0f
        val c = centroid(e, current)
        return p.map { OffsetUtils.distance(OffsetUtils.minus(it, c)) }.average().toFloat()
    }
    @JvmStatic fun angle(o: Long): Float =
        if (OffsetUtils.x(o) == 0f && OffsetUtils.y(o) == 0f) 0f
        else (-Math.atan2(OffsetUtils.x(o).toDouble(), OffsetUtils.y(o).toDouble()) * 180.0 / Math.PI).toFloat()
}

/** The viewer's zoom state: scale (get/set) and offset (value). */
interface Ui2FloatRef { fun get(): Float; fun set(v: Float) }
interface Ui2ValueRef { var value: Any? }
interface RouteController {
    val scale: Ui2FloatRef
    val offset: Ui2ValueRef
}

/** detectTapGestures' no-press default and its retry config. */
class RetryPolicy(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") c: Any?, @JvmField val kind: Int) : DefaultArgs {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = kotlin.Unit
}

// RangeSlider drag (SnapTargetCoroutine): state, logic and events.
interface SnapViewModel {
    val progress: ProgressState
    val savedInput: ProgressState
    val directionState: ProgressState
    val stateHolder: StateHolder
    val sink: Ui2Update
    fun drag(delta: Float, isStart: Boolean)
}
interface Ui2Update { fun update(v: Boolean) }
interface SnapHost { val model: Any? }
object SnapLookup { @JvmStatic suspend fun awaitSlop(scope: Any?, id: Long, type: Int): Any? = null }
object SlopScale { @JvmField val factor = 0.125f }
object GestureLoop { @JvmStatic suspend fun awaitEach(scope: PointerScope, block: Any?) {} }
object SnapRunner { @JvmStatic suspend fun run(scope: Any?, id: Long, onDrag: Any?): Any? = false }
interface ResultHolder
class DragStartEvent : ResultHolder
class SnapResultFilled(@JvmField val start: DragStartEvent) : ResultHolder
class SnapResultEmpty(@JvmField val start: DragStartEvent) : ResultHolder
class DragStartTask(@JvmField val host: SnapHost, @JvmField val isStart: Boolean, @JvmField val event: DragStartEvent, c: Any?) :
    suspend (CoroutineScope2) -> Unit { override suspend fun invoke(p1: CoroutineScope2) {} }
class DragEndTask(@JvmField val host: SnapHost, @JvmField val direction: Any?, @JvmField val result: ResultHolder, c: Any?) :
    suspend (CoroutineScope2) -> Unit { override suspend fun invoke(p1: CoroutineScope2) {} }

/** DragEvent.DragStopped / DragCancelled / DragDelta. */
class DragFinished
class DragCancelled
class DragUpdate(@JvmField val delta: Long)

/** The lambdas the copied clickable / tap detection build (fields only). */
interface RequestBlock
interface GestureConfig
class GestureBlock(@JvmField val scope: Any?, @JvmField val collector: Any?, @JvmField val source: Any?, @JvmField val transform: Any?,
                   @JvmField val finalizer: Any?, @JvmField val press: Any?, c: Any?)
object CoroutineBuilderKt { @JvmStatic suspend fun runBlock(scope: Any?, block: GestureBlock) {} }
interface PressTracker { suspend fun awaitRelease(): Boolean }
interface InteractionTarget
class PressStartedBlock(@JvmField val state: Any?, @JvmField val offset: OffsetUtils, @JvmField val target: InteractionTarget) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {} }
class PressFinishedBlock(@JvmField val state: Any?, @JvmField val released: Boolean, @JvmField val target: InteractionTarget) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {} }
interface RefreshSource { suspend fun emit(e: Any?) }
class RefreshValue(@JvmField val timestamp: Long)
class RefreshEvent(@JvmField val press: RefreshValue)

// ---- scrolling

/** MutatePriority. */
enum class DispatcherType { Default, UserInput, PreventUserInput }
/** gestures.Orientation. */
enum class Orientation { Vertical, Horizontal }
/** ScrollScope. */
interface Scroller { fun scrollBy(pixels: Float): Float }
/** ScrollableState. */
interface ScrollEngine {
    suspend fun scroll(priority: DispatcherType, block: Any?)
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
}
/** OverscrollEffect's fling hook as ScrollableNode keeps it. */
interface FlingBehavior { suspend fun dispatchFling(velocity: Long, fling: OffsetDeltaCoroutine) }
interface FlingBehavior2
interface NestedScrollDelegate {
    val isAttached: Boolean
    fun preScroll(source: Int, available: Long): Long
    fun postScroll(source: Int, consumed: Long, available: Long): Long
}
interface NestedScrollNode { val node: NestedScrollDelegate? }
/** Node tree lookups of the copies, and closeFinally. */
object NodeUtils {
    @JvmStatic fun findAncestor(node: Any?): Any? = null
    @JvmStatic fun ownerOf(node: Any?): Any? = node
    @JvmStatic fun layoutNodeOf(node: Any?): Ui2NodeHead = Ui2NodeHead(node)
    /** kotlin.io closeFinally: closes, adding a close failure to cause as suppressed. */
    @JvmStatic fun closeSuppressed(c: Closeable?, cause: Throwable?) {
        if (c == null) return
        if (cause == null) c.close() else try { c.close() } catch (t: Throwable) { cause.addSuppressed(t) }
    }
}
class Ui2NodeHead(@JvmField val head: Any?)

class DragHandler(@JvmField val node: ScrollableNode)
/** The performFling lambda: pre-fling, own fling, post-fling through the nested-scroll dispatcher. */
interface Ui2FlingDispatcher {
    suspend fun preFling(v: VelocityValue): VelocityValue
    suspend fun postFling(consumed: VelocityValue, available: VelocityValue): VelocityValue
}
class FlingHandler(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val node: Any?) {
    lateinit var dispatcher: Ui2FlingDispatcher
    suspend fun fling(v: VelocityValue): VelocityValue = v
    suspend operator fun invoke(v: Long): VelocityValue = VelocityValue(v)
}
operator fun VelocityValue.minus(o: VelocityValue) = VelocityValue(OffsetUtils.minus(packedValue, o.packedValue))
class OffsetDeltaCoroutine(@JvmField val node: ScrollableNode) { suspend operator fun invoke(v: Long): Long = v }
class ScrollStepper(@JvmField val node: ScrollableNode, @JvmField val result: Any?, @JvmField val delta: Long, c: Any?)
class DragLambda(@JvmField val node: ScrollableNode, @JvmField val block: Any?, c: Any?)
interface ScrollHost {
    val scrollableNode: ScrollableNode
    val scrollable: Any?
    val mutex: Any?
}
/** DefaultScrollableState's isScrollingState holder. */
interface AreaLoader { val loading: Ui2ValueRef }

// ---- overscroll (EdgeEffect based)

interface OverscrollEffect {
    val node: ModifierParamsUpdater
    fun isInProgress(): Boolean
    fun applyToScroll(delta: Long, source: Int, performScroll: ScrollCallback): Long
    suspend fun applyToFling(initialVelocity: Long, performFling: FlingHandler)
}
/** OverscrollConfiguration (glow colour). */
class OverscrollConfig(@JvmField val color: Long)
object ColorConversions { @JvmStatic fun toArgb(color: Long) = ui2Color(color).toArgb() }
class TrackedPointer(@JvmField val id: Long)
/** performScroll lambda and the scrolling logic it targets. */
class ScrollCallback(@JvmField val target: Any?)
class ScrollLogic(@JvmField val scrollScope: Scroller, @JvmField val scrollSource: Int) {
    companion object { @JvmStatic fun scroll(logic: ScrollLogic, scope: Scroller, delta: Long, source: Int): Long = delta }
}
/** EdgeEffectCompat (API 31 distance). */
object EdgeEffectApi31 {
    @JvmStatic fun distance(e: EdgeEffect) = if (Build.VERSION.SDK_INT >= 31) e.distance else 0f
    @JvmStatic fun pullDistance(e: EdgeEffect, delta: Float, pos: Float) =
        if (Build.VERSION.SDK_INT >= 31) e.onPullDistance(delta, pos) else { e.onPull(delta, pos); delta }
}
/** A glow edge effect that releases after a counter-scroll threshold. */
class ReleaseTrackingEdgeEffect(context: Context) : EdgeEffect(context) {
    @JvmField var pulledDistance = 0f
    @JvmField var releaseThreshold = 0f
}
/** EdgeEffectWrapper: the four edges (and their negations), created on first use. */
class OverscrollEdges(private val context: Context, @JvmField val glowColor: Int) {
    @JvmField var size: Long = 0L
    @JvmField var leftEdge: EdgeEffect? = null
    @JvmField var rightEdge: EdgeEffect? = null
    @JvmField var topEdge: EdgeEffect? = null
    @JvmField var bottomEdge: EdgeEffect? = null
    @JvmField var outerLeftEdge: EdgeEffect? = null
    @JvmField var outerRightEdge: EdgeEffect? = null
    @JvmField var outerTopEdge: EdgeEffect? = null
    @JvmField var outerBottomEdge: EdgeEffect? = null
    private fun make() = (if (Build.VERSION.SDK_INT >= 31) EdgeEffect(context) else ReleaseTrackingEdgeEffect(context)).also { it.color = glowColor }
    fun left() = leftEdge ?: make().also { leftEdge = it }
    fun right() = rightEdge ?: make().also { rightEdge = it }
    fun top() = topEdge ?: make().also { topEdge = it }
    fun bottom() = bottomEdge ?: make().also { bottomEdge = it }
    companion object {
        @JvmStatic fun isActive(e: EdgeEffect?) = e != null && EdgeEffectApi31.distance(e) != 0f
        @JvmStatic fun isPulled(e: EdgeEffect?) = e != null && !e.isFinished
    }
}
/** Modifier.pointerInput(key, block) and the draw modifiers of the overscroll. */
object PointerInputModifiers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pointerInput(m: androidx.compose.ui.Modifier, key: Any?, block: Any?): DG = DG.wrap(DG.unwrap(m).pointerInput(key) {
        (block as? suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit)?.invoke(this)
    })
}
class PointerTrackingLambda(@JvmField val state: Any?, c: Any?)
class LegacyOverscrollEffectFactory(@JvmField val state: Any?, @JvmField val edges: OverscrollEdges, @JvmField val config: OverscrollConfig? = null) :
    androidx.compose.ui.Modifier.Element
