// Plain types for the library copies in the folder (pointer/drag nodes, AnimatedContent, text input sessions,
// colour spaces, savers, encoders): R8-renamed library internals, with only the members those files use.
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// ---- pointer input / drag (DragController, DragSession, TransitionRunCoroutine, ParallelRunner, WindowedRequestController)

/** PointerInputModifierNode under the names the copies override. */
interface PointerInputHandler : PointerInputModifierNode {
    fun handlePointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {}
    fun cancelPointerInput() {}
    fun onLifecycleEvent(it: ResultList, event: PointerEventPass, timestamp: Long) {}
    fun onStop() {}
    fun onDestroy() {}
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        handlePointerEvent(pointerEvent, pass, bounds.packedValue)
    override fun onCancelPointerInput() { cancelPointerInput(); onStop() }
}

/** DelegatingNode: addChild = delegate, removeChild = undelegate, onDetached = onDetach. */
abstract class NodeContainer : DelegatingNode() {
    fun addChild(node: Any?) { delegate(node as DelegatableNode) }
    fun removeChild(node: Any?) { undelegate(node as DelegatableNode) }
    open fun onDetached() {}
    override fun onDetach() = onDetached()
}

/** MutableInteractionSource (emit, tryEmit). */
class InteractionSink(@JvmField val source: MutableInteractionSource) {
    suspend fun emit(interaction: Any) = source.emit(interaction as Interaction)
    fun tryEmit(interaction: Any) = source.tryEmit(interaction as Interaction)
}

/** MutableInteractionSource as the hover node holds it; SimpleActor's message (block, ack, handle, context) in ChannelForwarder. */
class ChannelSender private constructor(@JvmField val source: MutableInteractionSource?, @JvmField val body: Any?, @JvmField val signal: Any?,
                                        @JvmField val handle: Any?, @JvmField val context: Any?) {
    constructor(source: MutableInteractionSource) : this(source, null, null, null, null)
    constructor(body: Any?, signal: Any?, handle: Any?, context: Any?) : this(null, body, signal, handle, context)
    suspend fun emit(interaction: Any) = source!!.emit(interaction as Interaction)
    fun tryEmit(interaction: Any) = source!!.tryEmit(interaction as Interaction)
}

object PointerDefaults { @JvmField val initialEvent: Any? = null }
object DragDefaults { @JvmField val threshold: Any? = null }

/** Channel<DragEvent>: receive (c), post = trySend. */
class ChangeSource(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    suspend fun receive(): Any? = channel.receive()
    suspend fun c(): Any? = channel.receive()
    fun post(event: Any?) = channel.trySend(event)
}

open class DragEvent
class DragStartedEvent(@JvmField val position: Long) : DragEvent()
class DragStoppedEvent(@JvmField val velocity: Long) : DragEvent()
open class DragCancelledEvent : DragEvent()
object CancelledSignal : DragCancelledEvent()

interface TransitionDispatcher
interface TaskStepA
interface TaskSlot

/** A merged lambda class; its kinds are told apart by the int. */
open class TaskStepC(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?)

/** detectDragGestures' callbacks (onDragStart / onDragEnd / onDrag) as ParallelRunner builds them. */
class O5(@JvmField val controller: Any?, @JvmField val kind: Int, @JvmField val tracker: Any?) : TaskStepA
class n3(@JvmField val tracker: Any?, @JvmField val kind: Int, @JvmField val controller: Any?)

/** Merged lambda: kind 10 = onDrag (ParallelRunner); kind 21 = ParcelWriter.ShowContent's restart block. */
class X1 : TaskStepC, Function2<Any?, Any?, Any?> {
    private var changed = 0
    constructor(tracker: Any?, kind: Int, controller: Any?) : super(tracker, kind, controller)
    constructor(changed: Int, kind: Int, modifier: Any?, block: Any?) : super(modifier, kind, block) { this.changed = changed }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 21) ParcelWriter.ShowContent(first as DG, second as Zt, p1 as Nf, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** The inlined detectDragGestures body (fields only). */
class TransitionRunBlock(@JvmField val to: TaskSlot, @JvmField val job: LongHolder, @JvmField val track: Any?, @JvmField val transition: TaskStepA,
                         @JvmField val spec: TaskStepC, @JvmField val from: TaskSlot, @JvmField val clock: TaskStepB)

// ---- AnimatedContent / text cursor (ComposableLambdaWrapper)

/** SnapshotStateList. */
class K10 : MutableList<Any?> by SnapshotStateList()

/** AnimatedContentTransitionScopeImpl: d = targetSizeMap (i = set). */
class G5 { @JvmField val d = SizeMap() }
class SizeMap : LinkedHashMap<Any?, Any?>() { fun i(key: Any?, value: Any?) { put(key, value) } }
/** AnimatedVisibilityScopeImpl (a = targetSize) and AnimatedContentScopeImpl. */
open class Q5 { @JvmField var a: Any? = null }
class C5
/** Merged effect lambda (fields only). */
class d5(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int)
class q9(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int)
/** CursorAnimationState. */
class Ji
/** WindowInfo: a = isWindowFocused. */
interface Ma0 { fun a(): Boolean }
/** TextFieldValue: a = annotatedString, b = selection. */
class L50(@JvmField val a: Any?, @JvmField val b: Long)
/** TextRange (boxed); b = collapsed. */
class g60(@JvmField val packedValue: Long) {
    companion object { @JvmStatic fun b(packed: Long): Boolean = TextRange((packed shr 32).toInt(), packed.toInt()).collapsed }
}
/** OffsetMapping. */
interface MK
/** The cursor's LaunchedEffect block and drawWithContent block (fields only). */
class g50(@JvmField val state: Ji, @Suppress("UNUSED_PARAMETER") c: Any?)
class G1(@JvmField val state: Any?, @JvmField val mapping: Any?, @JvmField val value: Any?, @JvmField val focus: Any?, @JvmField val color: Any?,
         @JvmField val kind: Int)

// ---- ScaleCalculateLambda, SeekableTransitionState, frame loop, nested scroll

abstract class R80 { @JvmField var e: Any? = null; abstract suspend fun a(first: Any?, second: Any?) }
abstract class Mg {
    abstract fun h0(e: Ea): Any?
    companion object { @JvmStatic fun H0(m: Mg, e: Ea): Any? = m.h0(e) }
}
interface Ea
interface TW

/** Transition: q = updateTarget, o = setPlayTimeNanos, j = resetAnimationFraction. */
interface x70 { fun q(target: Any?); fun o(playTimeNanos: Long); fun j(fraction: Float) }
interface SessionController
interface SessionSpec

/** SeekableTransitionState.seekTo's block: runs sessionStartCoroutine. */
class SessionStartCoroutine(private val target: Any?, private val old: Any?, private val state: SessionController, private val transition: SessionSpec,
                            private val fraction: Float, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = sessionStartCoroutine(p1, target, old, state as wX, transition as x70, fraction)
}

/** getDurationScale(context). */
object ProgressMath {
    @JvmStatic fun toProgress(context: kotlin.coroutines.CoroutineContext): Float =
        context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f
}
/** The frame callback of the transition loop (fields only). */
class ProgressUpdate(@JvmField val source: Any?, @JvmField val progress: Float)

/** Velocity (packed); d = minus. */
class A90(@JvmField val packed: Long) {
    private val v get() = Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    fun d(other: A90): A90 = (v - other.v).let { A90((it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL)) }
}
/** ScrollingLogic: a = scrollableState, b = doFlingAnimation, f = singleAxisOffset, c = reverseIfNeeded, g = toOffset. */
abstract class WW {
    abstract val a: ScrollableStateRef
    abstract suspend fun b(velocity: A90): A90
    abstract fun f(offset: Long): Float
    abstract fun c(value: Float): Float
    abstract fun g(value: Float): Long
}
/** ScrollableState: d = isScrollInProgress, b = dispatchRawDelta. */
interface ScrollableStateRef { fun d(): Boolean; fun b(delta: Float): Float }

// ---- text input sessions (TextInputSessions, SessionWorker)

interface InputOwner
interface ModifierNode { val node: NodeRef }
interface NodeRef { val attached: Boolean }
interface InputNode
/** Owner.textInputSession. */
interface ReflectCache { suspend fun attach(session: SessionWorker): Nothing }
/** LocalChainedPlatformTextInputInterceptor: a static local with this default. */
class SessionScope(defaultValue: Any?) {
    @JvmField val local = androidx.compose.runtime.staticCompositionLocalOf { defaultValue }
}
/** CompositionLocalMap.get(local). */
object ScopeUtils { @JvmStatic fun lookup(map: Any?, scope: SessionScope): Any? = (map as androidx.compose.runtime.CompositionLocalMap)[scope.local] }
interface SessionWorker
interface ScopeInput
interface EditSessionState
interface SessionConfig

// ---- scroll, animation helpers

/** { scrollBy(offset, UserInput) } (fields only). */
class UserInputBlock(@JvmField val offset: Long, @Suppress("UNUSED_PARAMETER") c: Any?)

/** Animatable owner (FloatAnimationRunner) and AnimationSpec. */
interface AnimationHolder { val animatable: Any? }
interface T70

// ---- pointer event reading (AwaitFirstResult)

/** AwaitPointerEventScope: a = awaitPointerEvent(pass). */
interface P30 { suspend fun a(pass: DP): Any? }
enum class DP { Initial, Main, Final }
/** PointerEvent: a = changes, c = type flags. */
abstract class CP { @JvmField var a: Any? = null; @JvmField var c: Int = 0 }
/** PointerInputChange: b() = isConsumed, h = previousPressed, d = pressed. */
abstract class KP { @JvmField var h: Boolean = false; @JvmField var d: Boolean = false; abstract fun b(): Boolean }

// ---- word boundaries, vectors (DualSlotHolder)

/** SegmentFinder. */
interface BoundaryFinder {
    fun previousStartBoundary(offset: Int): Int
    fun previousEndBoundary(offset: Int): Int
    fun nextStartBoundary(offset: Int): Int
    fun nextEndBoundary(offset: Int): Int
}
/** WordIterator: setPosition = checkOffsetIsValid; iterator = its BreakIterator. */
abstract class WordIterator { @JvmField var iterator: Any? = null; abstract fun setPosition(offset: Int) }
/** MutableVector over the given array. */
class ObjectArrayList(@JvmField val content: Array<*>) { @JvmField var size = 0 }

// ---- lazy layout item content (ValueCache, ContentSlotKt, LazyItemFactory)

/** CachedItemContent (index, key, value, content, owner). */
class CacheEntry(@JvmField val owner: ValueCache, @JvmField val index: Int, @JvmField val key: Any?, @JvmField val value: Any?) {
    @JvmField var content: KeyedItemContent? = null
}
interface ItemsSource { fun get(): Any? }
/** LazyLayoutItemProvider: indexOf = getIndex, valueAt = getContentType. */
interface KeyedItems { fun indexOf(key: Any?): Int; fun valueAt(index: Int): Any? }
/** ComposableLambdaImpl(key, block, tracked). */
class KeyedItemContent(key: Int, block: Any?, tracked: Boolean) : TrackedLambda(key, block, tracked), ItemContent
/** LazyLayoutItemProvider: Item(index, key). */
interface ContentItem { fun Item(index: Int, key: Any?, composer: Any?, changed: Int) }
/** { itemProvider.Item(index, key) }; the base of rt's composable lambdas, which DashcamScreens2.SectionHeader takes under this name. */
open class ItemLambda(private val index: Int, private val item: ContentItem?, private val key: Any?) : Function2<Any?, Any?, Any?> {
    protected constructor() : this(0, null, null)
    override fun invoke(p1: Any?, p2: Any?): Any? { item!!.Item(index, key, p1, 0); return Unit }
}
/** LazyGridState (animator = itemAnimator), LazyGridItemProvider, LazyGridMeasuredItem. */
abstract class LazyItemSpec { @JvmField var animator: Any? = null }
abstract class LazyListItemProvider { @JvmField var contentType: IntFunction? = null; abstract fun getKey(index: Int): Any? }
fun interface IntFunction { fun get(index: Int): Any? }
class LazyItemResult(@JvmField val index: Int, @JvmField val key: Any?, @JvmField val crossAxisSize: Int, @JvmField val mainAxisSpacing: Int,
                     @JvmField val layoutDirection: Any?, @JvmField val beforeContentPadding: Int, @JvmField val afterContentPadding: Int,
                     @JvmField val placeables: List<*>, @JvmField val visualOffset: Long, @JvmField val contentType: Any?,
                     @JvmField val animator: Any?, @JvmField val constraints: Long, @JvmField val lane: Int, @JvmField val span: Int)

// ---- density / font scale (ScaleHelper)

interface FontScaleConverter : androidx.compose.ui.unit.fontscaling.FontScaleConverter
/** FontScaleConverterFactory.forScale. */
object FontScaleCache {
    @JvmStatic fun lookup(fontScale: Float): FontScaleConverter? =
        androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory.forScale(fontScale)?.let { r ->
            object : FontScaleConverter, androidx.compose.ui.unit.fontscaling.FontScaleConverter by r {}
        }
}
/** LinearFontScaleConverter. */
class DefaultFontScale(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale
    override fun convertDpToSp(dp: Float) = dp / fontScale
}
/** DensityWithConverter (fields). */
class ScaleInfo(@JvmField val density: Float, @JvmField val fontScale: Float, @JvmField val converter: FontScaleConverter)

// ---- colour space (SimpleColorSpace), graphics layer

abstract class BaseColorSpace(@JvmField val id: Int, @JvmField val model: Long, @JvmField val name: String) {
    abstract fun getMinValue(component: Int): Float
    abstract fun getMaxValue(component: Int): Float
    abstract fun xyzaToColor(x: Float, y: Float, z: Float, a: Float, colorSpace: BaseColorSpace): Long
    abstract fun toXy(v0: Float, v1: Float, v2: Float): Long
    abstract fun toZ(v0: Float, v1: Float, v2: Float): Float
}
/** Illuminant.D50Xyz. */
object WhitePoints { @JvmField val referenceWhite: FloatArray = UiInternals.d50Xyz() }
/** Color(x, y, z, a, colorSpace) for the colour space of that id. */
object EdgeEffectSizing {
    @JvmStatic fun packColor(x: Float, y: Float, z: Float, a: Float, colorSpace: BaseColorSpace): Long =
        androidx.compose.ui.graphics.Color(x, y, z, a, UiInternals.colorSpace(colorSpace.id)).value.toLong()
}
/** TransformOrigin (packed); equal = equals-impl0. */
class LayerTransform(@JvmField val packedValue: Long)
object StrategyValues { @JvmStatic fun equal(a: Long, b: Long) = a == b }

// ---- text input service callbacks (RenderCallbacks), shape (AnimationSpecFactory)

interface RenderTarget
interface RenderConfig
interface FrameSource
interface RenderContext
interface RenderMetrics
interface RenderSurface
interface RenderTiming
interface RenderState
interface MotionSpec

// ---- progress drawing (DrawSpanFunction), placeable (RangeDrawer)

/** DrawScope: size(), toPx (really toDp), drawSegment = drawLinearIndicator. */
interface PaintScope {
    fun size(): Long
    fun toPx(value: Float): Float
    fun drawSegment(start: Float, end: Float, color: Long, strokeWidth: Float, cap: Int)
}
object ProgressDrawing {
    @JvmStatic fun drawSegment(scope: PaintScope, start: Float, end: Float, color: Long, strokeWidth: Float, cap: Int) =
        scope.drawSegment(start, end, color, strokeWidth, cap)
}
/** Size (packed); the R8 names are swapped: width reads the height bits and height the width bits. */
object SizeUtils {
    @JvmStatic fun width(packed: Long) = Float.fromBits(packed.toInt())
    @JvmStatic fun height(packed: Long) = Float.fromBits((packed ushr 32).toInt())
}
/** Placeable: k0 = setMeasuredSize, j0 = placeAt. */
abstract class pO {
    @JvmField var measuredSize = 0L
    fun k0(size: Long) { measuredSize = size }
    abstract fun j0(position: Long, zIndex: Float, block: Xt?)
}
/** IntSize(width, height), packed. */
object Bz0 { @JvmStatic fun a(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize(width, height).packedValue }

// ---- encoders (ThrowingCallback), semantics node

/** Proto field annotation type and its tag. */
class fm0
class Ul0(@JvmField val tag: Int)
/** Outlines: c = PathBuilder().moveTo(x, y); d = the missing-encoder exception; q = set the composite key hash on the node; h = concatenation. */
object S5 {
    @JvmStatic fun c(x: Float, y: Float): Tv = Tv().l(x, y)
    @JvmStatic fun d(value: Any?): RuntimeException =
        IllegalStateException("Couldn't find encoder for type " + (value?.javaClass?.canonicalName))
    @JvmStatic fun q(hash: Int, composer: Nf, value: Int, setter: Any?) = NodeHelpers.updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun h(a: String?, b: String?): String = a + b
}
/** Modifier.Node and SemanticsModifierNode; the properties block (SemanticsPropertyReceiver.() -> Unit). */
abstract class NodeBase : androidx.compose.ui.Modifier.Node()
interface SemanticsProvider
interface PropertyBlock

// ---- savers and semantics merge policies (SemanticsMergePolicy)

/** SaverScope. */
interface SaveScope : androidx.compose.runtime.saveable.SaverScope
/** TextRange (boxed). */
class TextSpan(@JvmField val packedValue: Long) { companion object { @JvmField val stability = 0 } }
/** AutoSaver, read and discarded by the code. */
object SaverDefaults { @JvmField val autoSaver: Api? = null }
/** TextUnit (packed: type in the high bits, value bits low). */
class TextUnitValue(@JvmField val packed: Long) {
    companion object {
        @JvmField val UNSPECIFIED: Long = androidx.compose.ui.unit.TextUnit.Unspecified.value.toRawBits().toLong() and 0xFFFFFFFFL // type bits 0, value NaN
        @JvmStatic fun same(a: Long, b: Long) = a == b
        @JvmStatic fun magnitude(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun unitType(packed: Long): Long = packed and 0xFF00000000L
    }
}
/** TextUnitType (boxed). */
class UnitKind(@JvmField val type: Long)
/** UrlAnnotation / VerbatimTtsAnnotation: value = url / verbatim. */
class UrlTag(@JvmField val value: String)
class SpeechTag(@JvmField val value: String)
/** Role (boxed). */
class RoleValue(@JvmField val value: Int)
/** AccessibilityAction(label, action). */
class LabeledAction(@JvmField val label: String?, @JvmField val action: ActionFunction?)
/** A state read by the savers (readValue = value). */
interface ValueReader { fun readValue(): Any? }
/** ScrollState as its saver reads it (state); Ref.FloatRef in SnapTargetCoroutine (value). */
class OffsetHolder {
    @JvmField var value = 0f
    @JvmField var state: ValueReader? = null
}
/** TextFieldScrollerPosition: offset, orientation. */
abstract class ScrollerPosition {
    @JvmField var offset: ValueReader? = null
    @JvmField var orientation: androidx.compose.runtime.State<*>? = null
}

/** SuspendingPointerInputModifierNodeImpl: block = its pointer-input handler. */
interface BlockHost { val block: suspend BlockHost.() -> Unit }
