/*
 * Holds four edge effects for a scrollable container and routes scroll deltas and fling velocities
 * through them before and after the real scroll. applyToScroll lets an active edge take back delta
 * on its axis first, scrolls the rest through ScrollLogic, and for source 1 pulls edges with what
 * is left over. applyToFling does the same with velocity through onAbsorb and releases the edges
 * at the end. edges, size and hasReset carry state between calls, and each visible change writes
 * changeSignal so that its readers are invalidated. While size is empty, both methods hand their
 * input straight to the scroll or fling.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.ui.input.pointer.PointerId

class OverscrollEffectState(
    context: Context,
    am: OverscrollConfig
) : OverscrollEffect {

    /** Last known pointer position; used instead of the center as the pull position when set. */
    var pendingOffset: OffsetUtils? = null

    // Set once the active edges have been re-pulled at the start of a scroll, cleared after a fling
    var hasReset: Boolean = false

    var trackedPointer: PointerId? = null

    /**
     * The edge effects are built from the context and the config colour passed through toArgb.
     */
    val edges = OverscrollEdges(context, ColorConversions.toArgb(am.color))

    // Written whenever an edge effect changes so that its observers are invalidated
    val changeSignal = SnapshotStates.mutableStateOf(Unit, MutationPolicies.neverEqual)

    // Used to determine whether the UI needs to be redrawn when there is change in edge effects
    val isEnabled = true

    /**
     * Packed container size. It stays 0 until updateSize runs, and while SizeKt reports it empty,
     * applyToScroll and applyToFling touch no edge.
     */
    var size: Long = 0L

    /**
     * Modifier chain exposed as node: a pointer-input stage bound to this state, then a
     * LegacyOverscrollEffectFactory that shares edges. Below API 31 the factory also receives the
     * config.
     */
    private val scope: ModifierParamsUpdater =
        PointerInputModifiers.pointerInput(
            EmptyModifier.INSTANCE,
            Unit,
            PointerTrackingLambda(this, null)
        ).then(
            if (Build.VERSION.SDK_INT >= 31) {
                LegacyOverscrollEffectFactory(this, edges)
            } else {
                LegacyOverscrollEffectFactory(this, edges, am)
            }
        )

    /**
     * The same chain instance is returned on every read, because it is built once at construction.
     */
    override val node: ModifierParamsUpdater
        get() = scope

    /**
     * True when any existing edge reports a non-zero distance, checked in the order right, top,
     * left, bottom. Null edges are skipped. Below API 31 every distance counts as 0, so this
     * always returns false there.
     */
    override fun isInProgress(): Boolean {
        val rightEdge = edges.rightEdge
        if (rightEdge != null) {
            val distX = if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.distance(rightEdge)
            } else {
                0f
            }
            if (distX != 0f) return true
        }

        val topEdge = edges.topEdge
        if (topEdge != null) {
            val distY = if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.distance(topEdge)
            } else {
                0f
            }
            if (distY != 0f) return true
        }

        val leftEdge = edges.leftEdge
        if (leftEdge != null) {
            val distX0 = if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.distance(leftEdge)
            } else {
                0f
            }
            if (distX0 != 0f) return true
        }

        val bottomEdge = edges.bottomEdge
        if (bottomEdge != null) {
            val distY0 = if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.distance(bottomEdge)
            } else {
                0f
            }
            return distY0 != 0f
        }
        return false
    }

    /**
     * Returns the delta the edges took before the scroll plus what the scroll consumed. Leftover
     * that the source-1 pulls absorb after the scroll is not part of the result.
     */
    override fun applyToScroll(
        delta: Long,
        source: Int,
        performScroll: ScrollCallback
    ): Long {
        // The pull methods divide by the size, so with an empty size the whole delta goes straight
        // to the scroll and its result is returned unchanged.
        if (SizeKt.isEmpty(size)) {
            val logic = performScroll.target as ScrollLogic
            return ScrollLogic.scroll(logic, logic.scrollScope, delta, logic.scrollSource)
        }

        // Once per gesture, until applyToFling clears hasReset, each active edge gets a zero pull,
        // so it sees the current pull position from calculateCenter before any real delta arrives.
        if (!hasReset) {
            if (OverscrollEdges.isActive(edges.leftEdge)) pullLeft(0L)
            if (OverscrollEdges.isActive(edges.bottomEdge)) pullBottom(0L)
            if (OverscrollEdges.isActive(edges.rightEdge)) pullRight(0L)
            if (OverscrollEdges.isActive(edges.topEdge)) pullTop(0L)
            hasReset = true
        }

        val offsetX: Float
        val offsetY: Float
        // The y component is handled by the right edge (pullRight) or else the top edge; only the
        // first active one takes it. An edge that is no longer active after its pull gets
        // onRelease. Below API 31 a pull returns the whole y, so nothing of y reaches the scroll.
        if (OffsetUtils.y(delta) != 0f) {
            if (OverscrollEdges.isActive(edges.rightEdge)) {
                offsetY = pullRight(delta)
                if (!OverscrollEdges.isActive(edges.rightEdge)) edges.right().onRelease()
            } else if (OverscrollEdges.isActive(edges.topEdge)) {
                offsetY = pullTop(delta)
                if (!OverscrollEdges.isActive(edges.topEdge)) edges.top().onRelease()
            } else {
                offsetY = 0f
            }
        } else {
            offsetY = 0f
        }

        // The x component goes the same way, first to the left edge, then to the bottom edge.
        if (OffsetUtils.x(delta) != 0f) {
            if (OverscrollEdges.isActive(edges.leftEdge)) {
                offsetX = pullLeft(delta)
                if (!OverscrollEdges.isActive(edges.leftEdge)) edges.left().onRelease()
            } else if (OverscrollEdges.isActive(edges.bottomEdge)) {
                offsetX = pullBottom(delta)
                if (!OverscrollEdges.isActive(edges.bottomEdge)) edges.bottom().onRelease()
            } else {
                offsetX = 0f
            }
        } else {
            offsetX = 0f
        }

        // Example on API 31+: height 600, delta (0, -30), right edge active. pullRight asks for
        // -0.05; if the edge takes -0.02 and ends at distance 0, offsetY is -12 and -18 reaches
        // the scroll. If the edge stays pulled, all -30 is consumed and nothing scrolls.
        val preConsumedOffset = PackedFloats.pack(offsetX, offsetY)

        if (!OffsetUtils.isEqual(preConsumedOffset, 0L)) {
            notifyChange()
        }

        // Only what the edges left is scrolled, and anything the scroll could not use stays in
        // remainingAfterScroll.
        val remainingScroll = OffsetUtils.minus(delta, preConsumedOffset)
        val scrollLogic = performScroll.target as ScrollLogic
        val consumedByScroll =
            ScrollLogic.scroll(scrollLogic, scrollLogic.scrollScope, remainingScroll, scrollLogic.scrollSource)
        val remainingAfterScroll = OffsetUtils.minus(remainingScroll, consumedByScroll)

        // For source 1 only, leftover beyond half a pixel on an axis pulls an edge: positive x
        // pulls left, negative x bottom, positive y right and negative y top. A leftover x of 0.4
        // pulls nothing, and the pull results here are discarded.
        var didOverscrollWithPointers = false
        if (source == 1) {
            if (OffsetUtils.x(remainingAfterScroll) > 0.5f) {
                pullLeft(remainingAfterScroll)
                didOverscrollWithPointers = true
            } else if (OffsetUtils.x(remainingAfterScroll) < -0.5f) {
                pullBottom(remainingAfterScroll)
                didOverscrollWithPointers = true
            }
            if (OffsetUtils.y(remainingAfterScroll) > 0.5f) {
                pullRight(remainingAfterScroll)
                didOverscrollWithPointers = true
            } else if (OffsetUtils.y(remainingAfterScroll) < -0.5f) {
                pullTop(remainingAfterScroll)
                didOverscrollWithPointers = true
            }
        }

        // Scrolling back against a pulled edge releases it (tracking effects only once past their threshold)
        var releasedAny = false
        // Example with a ReleaseTrackingEdgeEffect whose releaseThreshold is 10 and pulledDistance
        // starts at 0: x deltas of -4 move it to -4, -8, then -12. Only the third call releases
        // the edge, since 12 > 10. Other effect types release on the first opposite delta.
        if (OverscrollEdges.isPulled(edges.leftEdge) && OffsetUtils.x(delta) < 0f) {
            val effect = edges.left()
            val pullDelta = OffsetUtils.x(delta)
            if (effect is ReleaseTrackingEdgeEffect) {
                effect.pulledDistance += pullDelta
                if (Math.abs(effect.pulledDistance) > effect.releaseThreshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            // Records whether the left edge is no longer pulled; the checks below OR their own
            // result into releasedAny.
            releasedAny = !OverscrollEdges.isPulled(edges.leftEdge)
        }
        if (OverscrollEdges.isPulled(edges.bottomEdge) && OffsetUtils.x(delta) > 0f) {
            val effect = edges.bottom()
            val pullDelta = OffsetUtils.x(delta)
            if (effect is ReleaseTrackingEdgeEffect) {
                effect.pulledDistance += pullDelta
                if (Math.abs(effect.pulledDistance) > effect.releaseThreshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            releasedAny = releasedAny || !OverscrollEdges.isPulled(edges.bottomEdge)
        }
        if (OverscrollEdges.isPulled(edges.rightEdge) && OffsetUtils.y(delta) < 0f) {
            val effect = edges.right()
            val pullDelta = OffsetUtils.y(delta)
            if (effect is ReleaseTrackingEdgeEffect) {
                effect.pulledDistance += pullDelta
                if (Math.abs(effect.pulledDistance) > effect.releaseThreshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            releasedAny = releasedAny || !OverscrollEdges.isPulled(edges.rightEdge)
        }
        if (OverscrollEdges.isPulled(edges.topEdge) && OffsetUtils.y(delta) > 0f) {
            val effect = edges.top()
            val pullDelta = OffsetUtils.y(delta)
            if (effect is ReleaseTrackingEdgeEffect) {
                effect.pulledDistance += pullDelta
                if (Math.abs(effect.pulledDistance) > effect.releaseThreshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
            releasedAny = releasedAny || !OverscrollEdges.isPulled(edges.topEdge)
        }

        // A second notify covers the post-scroll pulls and releases; the earlier one covered only
        // the pre-scroll pulls.
        if (releasedAny || didOverscrollWithPointers) {
            notifyChange()
        }

        // Example: pre-consumed (0, -12) and scroll-consumed (0, -18) return (0, -30).
        return OffsetUtils.plus(preConsumedOffset, consumedByScroll)
    }

    /**
     * On each axis, an edge that is active on the velocity's side absorbs that whole component,
     * and the fling gets the rest. The difference between what the fling got and what it returns
     * is absorbed by edges chosen by sign, and then all edges are released.
     */
    override suspend fun applyToFling(
        initialVelocity: Long,
        performFling: FlingHandler
    ) {
        var offsetX0: Float = 0f
        val h = size
        // With an empty size no edge is touched and the fling runs with the untouched velocity.
        if (!SizeKt.isEmpty(h)) {
            var remainingVelocity = initialVelocity
            var offsetX2: Float = 0f

            // Positive x goes to the left edge. Negative x goes to the bottom edge with the sign
            // flipped, so onAbsorb gets a positive value: x -800 gives onAbsorb(800). Below API 31
            // an edge absorbs only when already finished, but offsetX0 is still set, so the
            // component is removed from the fling either way.
            if (LongResult.x(remainingVelocity) > 0f &&
                OverscrollEdges.isActive(edges.leftEdge)
            ) {
                val edge = edges.left()
                val pixelsVelocity = IntMath.roundToInt(LongResult.x(remainingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
                offsetX0 = LongResult.x(remainingVelocity)
            } else if (LongResult.x(remainingVelocity) < 0f &&
                OverscrollEdges.isActive(edges.bottomEdge)
            ) {
                val edge = edges.bottom()
                val pixelsVelocity = -IntMath.roundToInt(LongResult.x(remainingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
                offsetX0 = LongResult.x(remainingVelocity)
            }

            // Same for y: positive goes to the right edge, negative to the top edge. offsetX2
            // holds the y part despite its name.
            if (LongResult.y(remainingVelocity) > 0f &&
                OverscrollEdges.isActive(edges.rightEdge)
            ) {
                val edge = edges.right()
                val pixelsVelocity = IntMath.roundToInt(LongResult.y(remainingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
                offsetX2 = LongResult.y(remainingVelocity)
            } else if (LongResult.y(remainingVelocity) < 0f &&
                OverscrollEdges.isActive(edges.topEdge)
            ) {
                val edge = edges.top()
                val pixelsVelocity = -IntMath.roundToInt(LongResult.y(remainingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
                offsetX2 = LongResult.y(remainingVelocity)
            }

            // Subtracting consumed zeroes every axis an edge took. Example: velocity (1200, 300)
            // with only the left edge active leaves (0, 300) for the fling.
            val consumed = VelocityPacking.pack(offsetX0, offsetX2)
            if (consumed != 0L) {
                notifyChange()
            }

            remainingVelocity = LongResult.minus(remainingVelocity, consumed)
            val remainingAfterFling = performFling.invoke(remainingVelocity)

            hasReset = false
            // The signs of postFlingVelocity pick the edges below without the isActive checks used
            // before the fling, so any edge on that side can absorb.
            val postFlingVelocity = LongResult.minus(remainingVelocity, remainingAfterFling.packedValue)

            if (LongResult.x(postFlingVelocity) > 0f) {
                val edge = edges.left()
                val pixelsVelocity = IntMath.roundToInt(LongResult.x(postFlingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
            } else if (LongResult.x(postFlingVelocity) < 0f) {
                val edge = edges.bottom()
                val pixelsVelocity = -IntMath.roundToInt(LongResult.x(postFlingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
            }
            if (LongResult.y(postFlingVelocity) > 0f) {
                val edge = edges.right()
                val pixelsVelocity = IntMath.roundToInt(LongResult.y(postFlingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
            } else if (LongResult.y(postFlingVelocity) < 0f) {
                val edge = edges.top()
                val pixelsVelocity = -IntMath.roundToInt(LongResult.y(postFlingVelocity))
                if (Build.VERSION.SDK_INT >= 31) {
                    edge.onAbsorb(pixelsVelocity)
                } else {
                    if (edge.isFinished) edge.onAbsorb(pixelsVelocity)
                }
            }
            if (postFlingVelocity != 0L) {
                notifyChange()
            }
            // Every fling with a non-empty size ends by releasing all four edges, whether or not
            // they absorbed anything.
            releaseEdges()
        } else {
            performFling.invoke(initialVelocity)
        }
    }

    /**
     * Calls onRelease on each non-null edge of the four inner ones and notifies only if at least
     * one reports finished afterwards. The outer edges are not released here.
     */
    fun releaseEdges() {
        var didRelease = false

        edges.rightEdge?.let { edge ->
            edge.onRelease()
            didRelease = edge.isFinished
        }
        edges.topEdge?.let { edge ->
            edge.onRelease()
            didRelease = edge.isFinished || didRelease
        }

        edges.leftEdge?.let { edge ->
            edge.onRelease()
            didRelease = edge.isFinished || didRelease
        }
        edges.bottomEdge?.let { edge ->
            edge.onRelease()
            didRelease = edge.isFinished || didRelease
        }

        if (didRelease) {
            notifyChange()
        }
    }

    /**
     * changeSignal uses a never-equal policy, so writing the same Unit still counts as a change.
     * isEnabled is always true, so every call writes.
     */
    fun notifyChange() {
        if (isEnabled) {
            changeSignal.value = Unit
        }
    }

    /**
     * Turns y into a fraction of the height, negates it and pulls the top edge at 1 minus the
     * normalized x position. Example: height 1000, y -50 and x position 0.3 pull the edge by 0.05
     * at 0.7. The result is height times the amount taken, with the sign restored, when the edge
     * ends at distance 0; otherwise it is the whole y. Below API 31 the distance counts as 0 and
     * the amount is unchanged, so y comes back.
     */
    fun pullTop(delta: Long): Float {
        val previousAmount = OffsetUtils.x(calculateCenter())
        val displacement = OffsetUtils.y(delta) / SizeKt.height(size)
        val effect = edges.top()
        var pulled = -displacement
        val pullPosition = 1 - previousAmount
        if (Build.VERSION.SDK_INT >= 31) {
            pulled = EdgeEffectApi31.pullDistance(effect, pulled, pullPosition)
        } else {
            effect.onPull(pulled, pullPosition)
        }
        val consumed = -pulled
        val deltaDistance = SizeKt.height(size) * consumed
        val overscroll = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.distance(effect)
        } else {
            0f
        }
        val consumedDelta = if (overscroll == 0f) deltaDistance else OffsetUtils.y(delta)
        return consumedDelta
    }

    /**
     * Same scheme on x: x / width is not negated, and the edge is pulled at 1 minus the normalized
     * y position. The result is the width share taken when the edge ends at distance 0, else the
     * whole x.
     */
    fun pullLeft(delta: Long): Float {
        val previousAmount = OffsetUtils.y(calculateCenter())
        var displacement = OffsetUtils.x(delta) / SizeKt.width(size)
        val edge = edges.left()
        val pullPosition = 1 - previousAmount
        if (Build.VERSION.SDK_INT >= 31) {
            displacement = EdgeEffectApi31.pullDistance(edge, displacement, pullPosition)
        } else {
            edge.onPull(displacement, pullPosition)
        }
        val deltaDistance = SizeKt.width(size) * displacement
        val overscroll = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.distance(edge)
        } else {
            0f
        }
        val consumedDelta = if (overscroll == 0f) deltaDistance else OffsetUtils.x(delta)
        return consumedDelta
    }

    /**
     * Negated x / width, pulled at the normalized y position itself rather than its inverse. The
     * sign is restored before scaling back to pixels.
     */
    fun pullBottom(delta: Long): Float {
        val previousAmount = OffsetUtils.y(calculateCenter())
        val displacement = OffsetUtils.x(delta) / SizeKt.width(size)
        val edge = edges.bottom()
        var pulled = -displacement
        if (Build.VERSION.SDK_INT >= 31) {
            pulled = EdgeEffectApi31.pullDistance(edge, pulled, previousAmount)
        } else {
            edge.onPull(pulled, previousAmount)
        }
        val consumed = -pulled
        val deltaDistance = SizeKt.width(size) * consumed
        val overscroll = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.distance(edge)
        } else {
            0f
        }
        val consumedDelta = if (overscroll == 0f) deltaDistance else OffsetUtils.x(delta)
        return consumedDelta
    }

    /**
     * y / height without negation, pulled at the normalized x position, with the same return rule
     * as the other pull methods.
     */
    fun pullRight(delta: Long): Float {
        val previousAmount = OffsetUtils.x(calculateCenter())
        var displacement = OffsetUtils.y(delta) / SizeKt.height(size)
        val edge = edges.right()
        if (Build.VERSION.SDK_INT >= 31) {
            displacement = EdgeEffectApi31.pullDistance(edge, displacement, previousAmount)
        } else {
            edge.onPull(displacement, previousAmount)
        }
        val deltaDistance = SizeKt.height(size) * displacement
        val overscroll = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.distance(edge)
        } else {
            0f
        }
        val consumedDelta = if (overscroll == 0f) deltaDistance else OffsetUtils.y(delta)
        return consumedDelta
    }

    // Pull position relative to the container size, taken from the pointer or the center
    fun calculateCenter(): Long {
        // pendingOffset wins when set. Example: size 800×400 with no pendingOffset uses the center
        // (400, 200) and returns (0.5, 0.5). Only the pull methods call this, after applyToScroll
        // has checked that size is not empty.
        val offset = pendingOffset?.packedValue ?: SizeFromIntSize.center(size)
        return PackedFloats.pack(
            OffsetUtils.x(offset) / SizeKt.width(size),
            OffsetUtils.y(offset) / SizeKt.height(size)
        )
    }

    /**
     * Stores the new container size and resizes all edge effects; a change from a non-zero
     * size also releases the edges.
     */
    fun updateSize(size: Long) {
        // Example: going from 0 to 1080×1920 resizes the edges without releasing them, because
        // wasZero is true. A later change to 1920×1080 resizes, notifies and releases.
        val wasZero = SizeKt.isEqual(this.size, 0L)
        val unchanged = SizeKt.isEqual(size, this.size)
        this.size = size

        if (!unchanged) {
            // The rounded width and height are packed and stored in edges.size. The right and top
            // edges and their outer counterparts get the two halves in one order; the left and
            // bottom ones get them swapped.
            PackedSize.of(IntMath.roundToInt(SizeKt.width(size)), IntMath.roundToInt(SizeKt.height(size))).also { packedSize ->
                edges.size = packedSize
                edges.rightEdge?.setSize((packedSize shr 32).toInt(), (packedSize and 0xFFFFFFFFL).toInt())
                edges.topEdge?.setSize((packedSize shr 32).toInt(), (packedSize and 0xFFFFFFFFL).toInt())
                edges.leftEdge?.setSize((packedSize and 0xFFFFFFFFL).toInt(), (packedSize shr 32).toInt())
                edges.bottomEdge?.setSize((packedSize and 0xFFFFFFFFL).toInt(), (packedSize shr 32).toInt())

                edges.outerRightEdge?.setSize((packedSize shr 32).toInt(), (packedSize and 0xFFFFFFFFL).toInt())
                edges.outerTopEdge?.setSize((packedSize shr 32).toInt(), (packedSize and 0xFFFFFFFFL).toInt())
                edges.outerLeftEdge?.setSize((packedSize and 0xFFFFFFFFL).toInt(), (packedSize shr 32).toInt())
                edges.outerBottomEdge?.setSize((packedSize and 0xFFFFFFFFL).toInt(), (packedSize shr 32).toInt())
            }
        }

        // Setting the size it already has does nothing here, because unchanged skips both the
        // resize and the release.
        if (!wasZero && !unchanged) {
            notifyChange()
            releaseEdges()
        }
    }
}
