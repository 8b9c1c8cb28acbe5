/*
 * Holds the configuration for a scrollable element and converts between packed two-axis offsets
 * and single-axis float deltas, flipping the sign when reverseDirection is set. scroll sends a
 * ScrollStepper through dragLogic.scroll at Default priority and returns the value the stepper
 * leaves in its holder. performFling splits a delta among the nested-scroll parent's pre-scroll,
 * this node's main-axis scrollBy and the parent's post-scroll.
 */
package unnamed

class ScrollableNode(
    var dragLogic: ScrollEngine,
    var scrollScope: FlingBehavior,
    var flingBehavior: FlingBehavior2,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScroll: NestedScrollNode,
) {
    var dragGeneration: Int = 1
    var scroller: Scroller = androidx.compose.foundation.gestures.a.a
    val dragHandler: DragHandler
    val flingHandler: FlingHandler

    suspend fun scroll(d: Long): LongResult {
        val result = LongHolder()
        // The holder starts at d, so if the stepper never writes to it, the input comes back
        // unchanged.
        result.value = d
        val stepper = ScrollStepper(this, result, d, null)
        scrollInternal(DispatcherType.Default, stepper)
        return LongResult(result.value)
    }

    fun reverseIfNeeded(f: Float): Float {
        var f: Float = f
        if (reverseDirection) f *= -1f
        return f
    }

    fun reverseOffsetIfNeeded(l: Long): Long {
        var l: Long = l
        if (reverseDirection) l = OffsetUtils.scale(
            -1f,
            l
        )
        return l
    }

    suspend fun scrollInternal(priority: DispatcherType, block: SuspendFunction2<Any, Continuation2, Any>) {
        dragLogic.scroll(priority, DragLambda(this, block, null))
    }

    fun mainAxisOf(l: Long): Float {
        return if (orientation == Orientation.Horizontal) {
            OffsetUtils.getX(l)
        } else {
            OffsetUtils.getY(l)
        }
    }

    fun toOffset(f: Float): Long {
        // A zero delta returns 0 directly instead of packing.
        if (f == 0f) return 0
        return if (orientation == Orientation.Horizontal) {
            PackedFloats.pack(
                f,
                0f
            )
        } else {
            PackedFloats.pack(
                0f,
                f
            )
        }
    }

    companion object {
        // Прокрутка с учётом вложенного скролла: сначала pre-scroll у предка,
        // затем собственная прокрутка по главной оси, затем post-scroll.
        fun performFling(node: ScrollableNode, scope: Scroller, l: Long, source: Int): Long {
            var l: Long = l
            val delegate: NestedScrollDelegate? = node.nestedScroll.node
            val parent: NestedScrollDelegate? = if (delegate != null && delegate.isAttached) {
                NodeUtils.findAncestor(delegate) as NestedScrollDelegate?
            } else {
                null
            }
            // Without an attached ancestor, nothing is pre-consumed and the full delta goes to
            // this node.
            val l2: Long = if (parent == null) 0 else parent.preScroll(source, l)
            val l3: Long = OffsetUtils.plus(l, l2)
            val i2 = if (node.orientation == Orientation.Horizontal) 1 else 2
            val h1: Long = OffsetUtils.withAxis(l3, 0f, i2)
            // Only the main-axis part of what remains after pre-scroll is scrolled. The sign is
            // flipped before scrollBy and flipped back on the consumed amount, so the parent sees
            // offsets in the original direction.
            val axisDelta = node.mainAxisOf(node.reverseOffsetIfNeeded(h1))
            val consumed = scope.scrollBy(axisDelta)
            val d = node.reverseOffsetIfNeeded(node.toOffset(consumed))
            val l4: Long = OffsetUtils.plus(l3, d)
            val delegate2: NestedScrollDelegate? = node.nestedScroll.node
            val parent2: NestedScrollDelegate? = if (delegate2 != null && delegate2.isAttached) {
                NodeUtils.findAncestor(delegate2) as NestedScrollDelegate?
            } else {
                null
            }
            val l5: Long = if (parent2 == null) 0 else parent2.postScroll(source, d, l4)
            // The reported total is the parent's pre-consumed amount, plus this node's consumed
            // offset, plus the parent's post-consumed amount.
            l = OffsetUtils.sum(
                OffsetUtils.sum(
                    l2,
                    d
                ),
                l5
            )
            return l
        }
    }

    init {
        dragHandler = DragHandler(this)
        flingHandler = FlingHandler(4, this)
    }
}
