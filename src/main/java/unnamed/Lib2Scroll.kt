// Compose foundation scrolling internals as the copies use them (ScrollableNode = ScrollingLogic, FlingCoroutine,
// OffsetDeltaCoroutine, FlingLambda, OverscrollEffectState, ScaleConverter): plain types; the work is the implementers'.
package unnamed

import androidx.compose.ui.unit.Velocity
import java.io.Closeable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** ScrollableState: scroll(priority, block), canScrollForward / canScrollBackward (canAdvance / canRetreat). */
interface ScrollEngine {
    suspend fun scroll(priority: Any?, block: DragLambda)
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    fun canAdvance() = canScrollForward()
    fun canRetreat() = canScrollBackward()
}

/** The overscroll effect as ScrollingLogic holds it: applyToScroll / applyToFling. */
interface FlingBehavior {
    fun applyWithEffect(delta: Long, source: Int, perform: FlingHandler): Long
    suspend fun dispatchFling(velocity: Long, perform: FlingHandler)
}

/** FlingBehavior: performFling on the given scroll scope; returns the velocity left (packed). */
interface FlingBehavior2 { suspend fun fling(scope: Scroller, velocity: Long): Long }

/** ScrollScope: scrollBy (toPixels in ScaleConverter). */
interface Scroller {
    fun toPixels(delta: Float): Float
    fun scrollBy(delta: Float): Float = toPixels(delta)
}

/** NestedScrollDispatcher: node = the nested-scroll node, preFling / postFling = dispatchPreFling / dispatchPostFling. */
interface NestedScrollNode {
    val node: NestedScrollDelegate?
    suspend fun preFling(available: Velocity): Velocity
    suspend fun postFling(consumed: Velocity, available: Velocity): Velocity
}

/** NestedScrollNode: preScroll / postScroll = onPreScroll / onPostScroll; parent = the nested-scroll ancestor. */
interface NestedScrollDelegate {
    val isAttached: Boolean
    val parent: NestedScrollDelegate?
    fun preScroll(source: Int, available: Long): Long
    fun postScroll(source: Int, consumed: Long, available: Long): Long
}

object NodeUtils {
    /** The nested-scroll ancestor of an attached node. */
    @JvmStatic fun findAncestor(node: Any?): Any? = (node as NestedScrollDelegate).parent
    /** Closes after a failure, keeping the close error as suppressed (Closeable.use). */
    @JvmStatic fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
        if (cause == null) closeable?.close() else try { closeable?.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
    /** requireOwner / requireLayoutNode of a node (TextInputSessions). */
    @JvmStatic fun ownerOf(node: Any?): InputNode = (node as Attached).owner
    @JvmStatic fun layoutNodeOf(node: Any?): Layout = (node as Attached).layoutNode
    interface Attached { val owner: InputNode; val layoutNode: Layout }
    interface Layout { val head: Any? }
}

/** The NestedScrollScope of a ScrollingLogic. */
class DragHandler(@JvmField val node: ScrollableNode)

/** A ScrollingLogic's scroll callback (performScrollForOverscroll); its target is the logic. */
interface ScrollCallback { val target: Any? }

/** ScrollingLogic's latest scroll scope and source; scroll = performScroll. */
class ScrollLogic(@JvmField val node: ScrollableNode) {
    @JvmField var scrollScope: Scroller = node.scroller
    @JvmField var scrollSource: Int = 1
    companion object {
        @JvmStatic fun scroll(logic: ScrollLogic, scope: Scroller, delta: Long, source: Int): Long =
            ScrollableNode.performFling(logic.node, scope, delta, source)
    }
}

/** A ScrollingLogic's fling / scroll lambdas: dispatcher = its NestedScrollDispatcher, fling = doFlingAnimation,
 *  invoke = performFling (OffsetDeltaCoroutine's dispatchFling), target = the logic for overscroll. */
open class FlingHandler(@JvmField val kind: Int, @JvmField val node: ScrollableNode) : ScrollCallback {
    override val target: Any? get() = ScrollLogic(node)
    val dispatcher: NestedScrollNode get() = node.nestedScroll
    suspend fun fling(velocity: Velocity): Velocity = LongResult.velocity(node.scroll(LongResult.of(velocity)).packedValue)
    open suspend operator fun invoke(velocity: Long): LongResult = LongResult(LongResult.of(dispatchFling(this, LongResult.velocity(velocity))))
}

/** The performFling lambda of onDragStopped. */
class OffsetDeltaCoroutine(node: ScrollableNode) : FlingHandler(0, node)

/** ScrollableState.scroll's block: latestScrollScope = scope, then the NestedScrollScope block. */
class DragLambda(private val node: ScrollableNode, private val block: SuspendFunction2<Any, Continuation2, Any>,
                 @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (Scroller) -> Unit {
    override suspend fun invoke(p1: Scroller) {
        node.scroller = p1
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(node.dragHandler, it) }
    }
}

/** doFlingAnimation's block: flings through the reversing scope; result = the velocity left. */
class ScrollStepper(private val node: ScrollableNode, private val result: LongHolder, @Suppress("UNUSED_PARAMETER") d: Long,
                    @Suppress("UNUSED_PARAMETER") c: Any?) : SuspendFunction2<Any, Continuation2, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { result.value = node.flingBehavior.fling(ScaleConverter(node, p1 as DragHandler), result.value) })
            .startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

/** The scrollable modifier node: scrollableNode / scrollable = its ScrollingLogic; mutex = its scroll mutex. */
interface ScrollHost {
    val scrollableNode: ScrollableNode
    val scrollable: Logic
    val mutex: Mutex
    interface Mutex { suspend fun e(priority: Any?, block: Any?) }
    /** ScrollingLogic's semantics scroll. */
    interface Logic { suspend fun semanticsScrollBy(offset: Long): Long }
}
