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

/** TextFieldPreparedSelection as the delete commands read it. */
interface TextSelectionState {
    val selection: Long
    val textValue: Ui2TextValue
    val layout: Ui2LineLayout?
    val mapping: Ui2Mapping
    fun previousOffset(): Int?
    fun nextOffset(): Int?
    fun lastOffset(): Int?
}
interface Ui2TextValue { val text: String }
interface Ui2LineLayout { fun lineOf(offset: Int): Int; fun lineStart(line: Int): Int }
interface Ui2Mapping { fun mapForward(offset: Int): Int; fun mapBack(offset: Int): Int }
/** DeleteSurroundingTextCommand(before, after). */
class DeleteRange(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int)
/** findPrecedingBreak / findFollowingBreak (character boundaries). */
object TextBreaks {
    @JvmStatic fun precedingBreak(index: Int, text: String): Int =
        BreakIterator.getCharacterInstance().run { setText(text); preceding(index) }
    @JvmStatic fun followingBreak(index: Int, text: String): Int =
        BreakIterator.getCharacterInstance().run { setText(text); following(index) }
}
/** TextRange.end of a packed range (start high, end low). */
object TextRanges { @JvmStatic fun endOf(range: Long) = range.toInt() }
/** TextFieldScrollerPosition's saved orientation and offset. */
enum class Axis { Vertical, Horizontal }
class OrientedValue(@JvmField val axis: Axis, @JvmField val value: Float)
/** SemanticsPropertyReceiver and the keys the code writes. */
typealias RenderScope = SemanticsPropertyReceiver
class Ui2BooleanKey(@JvmField val key: SemanticsPropertyKey<Boolean>) { fun assign(scope: SemanticsPropertyReceiver, v: Boolean) = scope.set(key, v) }
object Keys {
    @JvmField val unitKey: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
    @JvmField val booleanKey = Ui2BooleanKey(SemanticsProperties.Selected)
}
interface ScopeArg
interface EventArg
interface ItemArg
interface StateArg
interface IntKey { val value: Int }
/** SeekableTransitionState as its duration observer reads it. */
interface Ui2Curve { fun sample(i: Int): Float }
interface Ui2Seeking {
    var duration: Long
    val pending: Any?
    var remaining: Long
    val curve: Ui2Curve
}
interface TimedNode {
    val totalDuration: Long
    val target: Any?
    val progressTracker: Ui2Seeking?
    fun restart()
}

// ---- VectorConverter view tags, traversal and navigation

interface ComposeViewHolder
interface ViewTagHolderB
interface ViewTagHolderC
interface ViewTagHolderD
enum class TraversalResult { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
interface NodeState { val isAttached: Boolean }
interface TraversalNode {
    val node: NodeState
    var cached: Any?
}
interface TreeNode
interface PrefetchItem
interface PrefetchNode : TreeNode { val item: PrefetchItem }
/** AnimatedContentTransitionScope<NavBackStackEntry>: targetState (holder) and initialState (targetHolder). */
interface NavBackStackEntry {
    fun holder(): Any?
    fun targetHolder(): Any?
}
interface EntryHolder { fun current(): Any? }
interface NavDestinationHolder { val destination: Any? }
open class ComposeDestination
open class DialogDestination
object DestinationHierarchy { @JvmStatic fun hierarchy(d: Any?): Sequence<Any?> = generateSequence(d) { null } }
interface NavResult
interface TargetNavResult
interface ElementFilter

// ---- ClipboardWriter (AnnotatedString span styles)

interface ClipboardSink { fun setClip(text: StyledText) }
interface StyledText {
    val content: String
    fun spanStyles(): List<*>
}
class StyledRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)
interface Ui2ColorValue { fun color(): Long }
interface Ui2IntValue { val value: Int }
interface Ui2Shift { val shift: Float }
interface Ui2Transform { val scaleX: Float; val skewX: Float }
interface Ui2Mask { val mask: Int }
interface Ui2Shadow { val color: Long; val offset: Long; val blurRadius: Float }
interface SpanAttributes {
    val foreground: Ui2ColorValue
    val fontSize: Long
    val fontWeight: FontWeight?
    val fontStyle: Ui2IntValue?
    val fontSynthesis: Ui2IntValue?
    val fontFeatureSettings: String?
    val letterSpacing: Long
    val baselineShift: Ui2Shift?
    val geometricTransform: Ui2Transform?
    val background: Long
    val textDecoration: Ui2Mask?
    val shadow: Ui2Shadow?
}

// ---- small lambdas and holders of the copies (fields only)

interface Bm { fun i(step: Any?) }
interface Nm
interface c10
class TaskStepB(@JvmField val scope: Any?, @JvmField val kind: Int, @JvmField val event: Any?)
interface PendingValue
class AlternateEvent(@JvmField val press: Any?)
class DefaultEvent(@JvmField val press: Any?)
interface SendAction { suspend fun send(e: Any?) }
interface ResultSink
interface ResultHandler
interface FlowPublisher
interface LaunchContext
interface OriginalPipeline
interface TransformedPipeline
class PipelineTransformBlock(@JvmField val context: LaunchContext, @JvmField val original: OriginalPipeline, @JvmField val scope: Any?,
                             @JvmField val transformed: TransformedPipeline) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = kotlin.Unit
}
interface HandlerConfig
class ConfigCallback(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val config: HandlerConfig)
class CallbackBlock(@JvmField val callback: ConfigCallback, c: Any?)
object InputLoop { @JvmStatic suspend fun run(scope: InputScope, block: CallbackBlock) {} }
interface Controller
class Dispatch(@JvmField val source: Any?, c: Any?)
class ControllerAction(@JvmField val source: Controller, @Suppress("UNUSED_PARAMETER") kind: Int)
interface ProcessHolder { val source: Any? }
interface Mb0 { val d: Ui2Q }
interface Ui2Q { val q: Ui2B }
interface Ui2B { fun b() }
interface OwnerNode

// ---- popup position polling, bring-into-view, outlines, animation hosts

interface ScrollTracker {
    val location: IntArray
    val view: View
    fun notifyMoved()
}
object FramePolicy { @JvmField val KEY: CoroutineContext.Key<*> = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key }
class Ui2FrameClock(private val context: CoroutineContext) {
    suspend fun withFrame(block: Any?) = androidx.compose.runtime.withFrameNanos { (block as? (Long) -> Any?)?.invoke(it) }
}
object FrameClocks {
    @JvmStatic fun from(context: CoroutineContext) = Ui2FrameClock(context)
    @JvmStatic fun of(context: CoroutineContext) = Ui2FrameClock(context)
}
/** Modifier.Node as the copies extend it. */
abstract class ModifierNodeBase {
    open val isPlacementAware: Boolean get() = true
    open fun onDetach() {}
    open fun reattach() {}
}
interface RelocationRequester { val modifiers: MutableList<Any?> }
interface OutlineHost { val outline: Outline? }
interface Ui2Layer { fun createOutline(): Outline? }
interface LayerHost { val layer: Ui2Layer }
/** Animatable.animateTo$default (q5.c) and FastOutSlowInEasing (jo.b). */
@Suppress("UNCHECKED_CAST")
object q5 {
    @JvmStatic suspend fun c(animatable: Any?, target: Float, spec: Any?, velocity: Any?, mask: Int): Any? =
        (animatable as Animatable<Float, *>).animateTo(target, if (mask and 4 != 0 || spec == null) androidx.compose.animation.core.spring() else spec as AnimationSpec<Float>)
    @JvmStatic suspend fun c(animatable: Any?, target: Float, onFinished: Any?): Any? = c(animatable, target, null, null, 4)
}
object jo { @JvmField val b = FastOutSlowInEasing }
interface Ui2Fader {
    suspend fun fadeTo(v: Float)
    suspend fun animateTo(v: Float)
}
interface Ui2Reader { fun value(): Float }
interface AnimatedHost {
    val animatable: Ui2Fader
    val position: Ui2Reader
    val visible: Boolean
    fun extent(): Float
}

// ---- IB0: hit test, horizontal clip shape, word boundary

interface Ui2NodeChain { val d: Any? }
interface Ui2Collapsed { val f: Boolean }
interface CA {
    val z: Ui2NodeChain
    fun o(): Ui2Collapsed?
}
interface aw
interface FG
interface qA
interface Ek { fun m(dp: Float): Float }
abstract class cK {
    abstract fun N0(position: Long): Long
    abstract fun U0(source: Any?, position: Long, hit: aw, touch: Boolean, inLayer: Boolean)
    companion object { @JvmField val L: Any? = null }
}
/** MaxSupportedElevation (30.dp). */
object ad { @JvmField val a = 30f }
interface kM
class SS(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
class iM(@JvmField val rect: SS) : kM
/** Size width (d) and height (b) of a packed Size. */
object t00 {
    @JvmStatic fun d(size: Long) = SizeKt.width(size)
    @JvmStatic fun b(size: Long) = SizeKt.height(size)
}
interface nd { val e: Any? }
interface Z50 { fun k(index: Int): Long }

// ---- WorkerTask: text input session and indication interactions

interface EC { fun b(): Boolean }
interface D50 {
    val b: Any?
    fun j(): Any?
}
interface Q50
interface Cx
object Iv0 {
    @JvmStatic fun f(service: Q50, state: EC, value: Any?, options: Cx, mapping: Any?) {}
    @JvmStatic fun e(state: EC) {}
}
typealias Iy = Interaction
typealias zQ = PressInteraction.Press
typealias AQ = PressInteraction.Release
typealias yQ = PressInteraction.Cancel
typealias fw = HoverInteraction.Enter
typealias gw = HoverInteraction.Exit
typealias Is = FocusInteraction.Focus
typealias Js = FocusInteraction.Unfocus
/** DefaultDebugIndicationInstance's pressed / hovered / focused flags. */
class Nj {
    @JvmField var r = false
    @JvmField var s = false
    @JvmField var t = false
}
object Px0 { @JvmStatic fun a(node: Any?) { (node as? androidx.compose.ui.node.DrawModifierNode)?.let { androidx.compose.ui.node.invalidateDraw(it) } } }
