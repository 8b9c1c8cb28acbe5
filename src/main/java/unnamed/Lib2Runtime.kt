// Compose runtime / ui internals as SessionStartCoroutine (SeekableTransitionState.seekTo) and
// ProgressSyncCoroutine (WindowRecomposer's ON_CREATE coroutine) use them: plain types with the members they use.
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/** SeekableTransitionState: n = currentAnimation, c = currentState, b = targetState, m = initialValueAnimations (b = size),
 *  l = lastFrameTimeNanos, x = setFraction, w = seekToFraction, o = moveAnimationToInitialState, s = waitForCompositionAfterTargetStateChange. */
abstract class wX {
    @JvmField var n: Any? = null
    @JvmField var l: Long = 0L
    abstract val c: Filter<Any?>
    abstract val b: Filter<Any?>
    abstract val m: Animations
    abstract fun x(fraction: Float)
    abstract fun w()
    abstract suspend fun moveAnimationToInitialState()
    abstract suspend fun waitForComposition()
    abstract suspend fun runAnimations()
    abstract class Animations { @JvmField var b: Int = 0 }
    companion object {
        @JvmStatic suspend fun o(state: wX) = state.moveAnimationToInitialState()
        @JvmStatic suspend fun s(state: wX) = state.waitForComposition()
    }
}

/** The launch { runAnimations() } block. */
class rX(private val state: wX, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = state.runAnimations()
}

/** The recomposer's owner: progressSyncState = the duration-scale consumer, if any. */
interface OutputEntryParams {
    val progressSyncState: SyncState?
    /** MotionDurationScaleImpl: progressIndicator = its scaleFactor state. */
    interface SyncState { val progressIndicator: Indicator }
    interface Indicator { fun setProgress(value: Float) }
}

/** The recomposer: runContext = its effect context; run = runRecomposeAndApplyChanges' body. */
interface PipelineFlowContext {
    val runContext: CoroutineContext
    suspend fun run(apply: PipelineApplyBlock, clock: MonotonicFrameClock)
}
class PipelineApplyBlock(@JvmField val flow: PipelineFlowContext)
class PipelineRunBlock(private val flow: PipelineFlowContext, private val apply: PipelineApplyBlock, private val clock: MonotonicFrameClock) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = flow.run(apply, clock)
}
@OptIn(ExperimentalComposeApi::class)
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

/** Lifecycle observer key. */
interface InputCategory

/** A registry: handler and listeners (GoogleApiManager, LocalObserver); immediateDispatcher = the observers to drop (WindowRecomposer). */
open class ObserverRegistry {
    @JvmField var handler: android.os.Handler? = null
    @JvmField val listeners: MutableMap<Any?, Any?> = HashMap()
    @JvmField val immediateDispatcher: MutableSet<Any?> = HashSet()
}

/** getAnimationScaleFlowFor(context): the system animator duration scale. */
object YieldedHighlightResponse {
    @JvmStatic fun initial(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}

/** launch { flow.collect { state.scaleFactor = it } }. */
class ProgressSyncCollector(private val flow: StateFlow<Float>, private val state: OutputEntryParams.SyncState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = flow.collect { state.progressIndicator.setProgress(it) }
}
