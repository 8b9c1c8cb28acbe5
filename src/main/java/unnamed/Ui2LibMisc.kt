// Plain types for the app's copies of ui / foundation / navigation / text internals (ConversionOperator, VectorConverter,
// DestinationFilterFunction, PrefetchNodeVisitor, ClipboardWriter, IB0's hit test, WorkerTask's branches, ...).
package unnamed

import android.graphics.Outline
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontWeight
import java.text.BreakIterator
import kotlin.coroutines.CoroutineContext

// ---- ConversionOperator (text field selection, semantics, vector converters)

interface Bm { fun i(step: Any?) }
interface Nm
interface c10
class TaskStepB(@JvmField val scope: Any?, @JvmField val kind: Int, @JvmField val event: Any?)
interface PendingValue
class AlternateEvent(@JvmField val press: Any?)
class DefaultEvent(@JvmField val press: Any?)
/**
 * The awaited event goes through send, which is a suspend call, so it must be called from a
 * coroutine.
 */
interface SendAction { suspend fun send(e: Any?) }
/** repeatOnLifecycle's captures (ScopeLaunchCoroutine, LifecycleRepeater): the lifecycle, the minimum state, the block. */
typealias LaunchContext = qA0
typealias OriginalPipeline = LifecycleState
/**
 * A suspend block with CoroutineScope as its receiver. PipelineTransformBlock keeps it as the
 * transformed pipeline, next to the original LifecycleState.
 */
typealias TransformedPipeline = suspend kotlinx.coroutines.CoroutineScope.() -> Unit
/**
 * Holds the four captures in public fields so the copied code can read them back. Invoking it with
 * a scope returns Unit.
 */
class PipelineTransformBlock(@JvmField val context: LaunchContext, @JvmField val original: OriginalPipeline, @JvmField val scope: Any?,
                             @JvmField val transformed: TransformedPipeline) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = kotlin.Unit
}
interface HandlerConfig
/**
 * Only config is kept. The kind argument is accepted for the call shape and then dropped.
 */
class ConfigCallback(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val config: HandlerConfig)
class CallbackBlock(@JvmField val callback: ConfigCallback, c: Any?)
/**
 * Suspends, so it has to be called from a coroutine, with the scope and the CallbackBlock that
 * wraps a ConfigCallback.
 */
object InputLoop { @JvmStatic suspend fun run(scope: Any?, block: CallbackBlock) {} }
interface Controller
/** The onPress (Dispatch) and onTap (ControllerAction) lambdas of the copied clickable (fields only). */
class Dispatch(@JvmField val source: Any?, c: Any?) : DefaultArgs {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = kotlin.Unit
}
/**
 * The source Controller stays readable through the field, and every invocation returns Unit
 * whatever the argument.
 */
class ControllerAction(@JvmField val source: Controller, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = kotlin.Unit
}
interface ProcessHolder { val source: Any? }
/**
 * Mb0 exposes d, whose q exposes b(). Callers reach b() through that chain, so each link must be
 * non-null.
 */
interface Mb0 { val d: Ui2Q }
interface Ui2Q { val q: Ui2B }
interface Ui2B { fun b() }
interface RelocationRequester { val modifiers: MutableList<Any?> }
/**
 * An Outline comes from one of two places: a host that holds one, which may be null, or a
 * LayerHost whose layer builds one on demand.
 */
interface OutlineHost { val outline: Outline? }
interface Ui2Layer { fun createOutline(): Outline? }
interface LayerHost { val layer: Ui2Layer }
/** Animatable.animateTo$default (q5.c) and FastOutSlowInEasing (jo.b). */
@Suppress("UNCHECKED_CAST")
object q5 {
    /**
     * Bit value 4 in mask, or a null spec, selects a default spring. Otherwise spec must be an
     * AnimationSpec<Float> and animatable an Animatable<Float, *>, or the casts throw. velocity is
     * not passed on, so animateTo starts from its own default initial velocity. The
     * AnimationResult is returned as Any?.
     */
    @JvmStatic suspend fun c(animatable: Any?, target: Float, spec: Any?, velocity: Any?, mask: Int): Any? =
        (animatable as Animatable<Float, *>).animateTo(target, if (mask and 4 != 0 || spec == null) androidx.compose.animation.core.spring() else spec as AnimationSpec<Float>)
    /**
     * Passes a null spec and mask 4, so this overload always animates to target with the default
     * spring.
     */
    @JvmStatic suspend fun c(animatable: Any?, target: Float, onFinished: Any?): Any? = c(animatable, target, null, null, 4)
}
/**
 * Exposes FastOutSlowInEasing as a plain field for callers that read it as jo.b.
 */
object jo { @JvmField val b = FastOutSlowInEasing }
interface Ui2Fader {
    suspend fun fadeTo(v: Float)
    suspend fun animateTo(v: Float)
}
interface Ui2Reader { fun value(): Float }
/**
 * Groups what an animated item needs: a Ui2Fader to drive, a Ui2Reader for the current float, a
 * visibility flag and an extent.
 */
interface AnimatedHost {
    val animatable: Ui2Fader
    val position: Ui2Reader
    val visible: Boolean
    fun extent(): Float
}

// ---- IB0: hit test, horizontal clip shape, word boundary

interface EC { fun b(): Boolean }
