// Compose foundation's EdgeEffect overscroll internals as OverscrollEffectState (a copy of AndroidEdgeEffectOverscrollEffect)
// uses them: plain types over the real android.widget.EdgeEffect / androidx.core EdgeEffectCompat.
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.core.widget.EdgeEffectCompat
import androidx.compose.ui.Modifier as RealModifier

/** OverscrollConfiguration: color = glowColor (packed Color). */
interface OverscrollConfig { val color: Long }

object ColorConversions { @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb() }

/** OverscrollEffect with packed Offset / Velocity; as ScrollingLogic's FlingBehavior it is applyToScroll / applyToFling. */
interface OverscrollEffect : FlingBehavior {
    val node: ModifierParamsUpdater
    fun isInProgress(): Boolean
    fun applyToScroll(delta: Long, source: Int, performScroll: ScrollCallback): Long
    suspend fun applyToFling(initialVelocity: Long, performFling: FlingHandler)
    override fun applyWithEffect(delta: Long, source: Int, perform: FlingHandler) = applyToScroll(delta, source, perform)
    override suspend fun dispatchFling(velocity: Long, perform: FlingHandler) = applyToFling(velocity, perform)
}

/** EdgeEffectWrapper: the four edge effects (created on first use), their negations (outer*), the container size;
 *  isActive = a non-zero stretch distance, isPulled = not finished. */
class OverscrollEdges(private val context: Context, private val color: Int) {
    @JvmField var leftEdge: EdgeEffect? = null
    @JvmField var rightEdge: EdgeEffect? = null
    @JvmField var topEdge: EdgeEffect? = null
    @JvmField var bottomEdge: EdgeEffect? = null
    @JvmField var outerLeftEdge: EdgeEffect? = null
    @JvmField var outerRightEdge: EdgeEffect? = null
    @JvmField var outerTopEdge: EdgeEffect? = null
    @JvmField var outerBottomEdge: EdgeEffect? = null
    @JvmField var size: Long = 0L

    fun left(): EdgeEffect = leftEdge ?: create().also { leftEdge = it }
    fun right(): EdgeEffect = rightEdge ?: create().also { rightEdge = it }
    fun top(): EdgeEffect = topEdge ?: create().also { topEdge = it }
    fun bottom(): EdgeEffect = bottomEdge ?: create().also { bottomEdge = it }
    private fun create() = EdgeEffect(context).also { it.color = color }

    companion object {
        @JvmStatic fun isActive(edge: EdgeEffect?) = edge != null && EdgeEffectCompat.getDistance(edge) != 0f
        @JvmStatic fun isPulled(edge: EdgeEffect?) = edge != null && !edge.isFinished
    }
}

/** EdgeEffect's API 31 distance / onPullDistance. */
object EdgeEffectApi31 {
    @JvmStatic fun distance(edge: EdgeEffect) = EdgeEffectCompat.getDistance(edge)
    @JvmStatic fun pullDistance(edge: EdgeEffect, deltaDistance: Float, displacement: Float) =
        EdgeEffectCompat.onPullDistance(edge, deltaDistance, displacement)
}

/** GlowEdgeEffectCompat: an EdgeEffect that releases once the counter-scroll passes the threshold. */
class ReleaseTrackingEdgeEffect(context: Context, @JvmField val releaseThreshold: Float) : EdgeEffect(context) {
    @JvmField var pulledDistance: Float = 0f
}

/** The stretch (SDK 31+) / glow draw modifier of the effect (plain element; the drawing is the library's). */
class LegacyOverscrollEffectFactory(@JvmField val state: OverscrollEffectState, @JvmField val edges: OverscrollEdges,
                                    @JvmField val config: OverscrollConfig? = null) : RealModifier.Element

object PointerInputModifiers {
    @JvmStatic fun pointerInput(modifier: RealModifier, key: Any?, block: suspend (PointerInputScope) -> Unit): DG =
        DG.wrap(DG.unwrap(modifier).pointerInput(key) { block(this) })
}

/** The effect's pointer-tracking pointerInput block (plain: the tracking of pendingOffset is the library's). */
class PointerTrackingLambda(@JvmField val state: OverscrollEffectState, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {}
}
