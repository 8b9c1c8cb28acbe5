// Plain types for the app's Java copies of library internals (AnnotatedStringBuilder, MappingValidator, BitmapRequestOptions,
// InsetsAnimationCallback, LazyGridItemFactory, ListIndexOperation, StateEventCollector, ...): the fields and members they use.
package unnamed

import android.view.WindowInsets
import android.view.animation.Interpolator
import androidx.compose.ui.unit.LayoutDirection

// ---- AnnotatedString and its builder

/** An AnnotatedString: text with span, paragraph and annotation ranges. */
open class AnnotatedString(@JvmField val text: String, @JvmField val spanStyles: List<*>? = null,
                           @JvmField val paragraphStyles: List<*>? = null, @JvmField val annotations: List<*>? = null) : CharSequence {
    override val length get() = text.length
    override fun get(index: Int) = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString() = text
}
/** AnnotatedString.Range(item, start, end, tag). */
class Range(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String) {
    constructor(start: Int, end: Int, item: Any?) : this(item, start, end, "")
}
/** The builder's MutableRange; toRange(end) closes an open range. */
class MutableRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField var end: Int, @JvmField val tag: String) {
    constructor(start: Int, end: Int, item: Any?) : this(item, start, end, "")
    fun toRange(defaultEnd: Int): Range = Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}
interface SpanStyle
interface ParagraphStyle
object AnnotatedStringKt {
    /** The span styles intersecting [start, end), clipped and shifted to start at 0. */
    @JvmStatic fun filterSpanStyles(s: AnnotatedString, start: Int, end: Int): List<Range>? {
        val styles = s.spanStyles ?: return null
        if (start == 0 && end >= s.text.length) return styles.map { it as Range }
        return styles.map { it as Range }.filter { intersects(start, end, it.start, it.end) }
            .map { Range(it.item, it.start.coerceIn(start, end) - start, it.end.coerceIn(start, end) - start, it.tag) }
    }
    /** Whether [lStart, lEnd) and [rStart, rEnd) overlap (collapsed ranges touching count). */
    @JvmStatic fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int) =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || ((lStart == lEnd || rStart == rEnd) && maxOf(lStart, rStart) <= minOf(lEnd, rEnd))
}

// ---- VisualTransformation validation

open class AnnotatedText(@JvmField val text: String)
interface OffsetMap {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int
}
object TextConstants {
    @JvmField val identity: OffsetMap = object : OffsetMap {
        override fun originalToTransformed(offset: Int) = offset
        override fun transformedToOriginal(offset: Int) = offset
    }
}
class MappedText(@JvmField val transformed: AnnotatedText, @JvmField val offsetMap: OffsetMap)
interface TextTransformer { fun transform(text: AnnotatedText): MappedText }
/** ValidatingOffsetMapping: the delegate with the two text lengths. */
class ValidatedMapping(@JvmField val delegate: OffsetMap, @JvmField val originalLength: Int, @JvmField val transformedLength: Int) : OffsetMap {
    override fun originalToTransformed(offset: Int) =
        delegate.originalToTransformed(offset).also { if (offset in 0..originalLength) MappingValidator.checkOriginalToTransformed(it, transformedLength, offset) }
    override fun transformedToOriginal(offset: Int) =
        delegate.transformedToOriginal(offset).also { if (offset in 0..transformedLength) MappingValidator.checkTransformedToOriginal(it, originalLength, offset) }
}

// ---- coil Options parts (BitmapRequestOptions)

interface SizeSpec
interface ScaleMode
class HeaderSet(@JvmField val values: Array<String>)
class TagMap(@JvmField val map: Map<*, *>)
class ParameterMap(@JvmField val map: Map<*, *>)
enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true), READ_ONLY(true, false), WRITE_ONLY(false, true), DISABLED(false, false)
}

// ---- AnimatedContent SizeTransform, interactions, back, certificate pinner, semantics bounds

interface AnimationSpecValue
interface UiInteraction
class HoverEnter : UiInteraction
class HoverExit(@JvmField val start: HoverEnter) : UiInteraction
class FocusGain : UiInteraction
class FocusLoss(@JvmField val start: FocusGain) : UiInteraction
class PressStart(@JvmField val pressPosition: Long) : UiInteraction
class PressRelease(@JvmField val start: PressStart) : UiInteraction
class PressCancel(@JvmField val start: PressStart) : UiInteraction
class DragStart : UiInteraction
class DragStop(@JvmField val start: DragStart) : UiInteraction
class DragCancel(@JvmField val start: DragStart) : UiInteraction
/** OnBackPressedCallback with handleBack as handleOnBackPressed. */
abstract class BackCallback(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled) {
    abstract fun handleBack()
    override fun handleOnBackPressed() = handleBack()
}
/** CertificateChainCleaner. */
interface ExtraInfo { fun clean(chain: List<*>, hostname: String): List<*> }
interface LayoutTarget

// ---- lazy list / grid measuring

interface LazyItemFactoryApi
interface Ui2LayoutScope { fun getLayoutDirection(): LayoutDirection }
abstract class LazyPlaceableProvider {
    @JvmField var layoutScope: Ui2LayoutScope? = null
    abstract fun measure(index: Int, constraints: Long): List<*>
}
interface LazyGridSpan
open class LazyGridSpec { @JvmField var animator: Any? = null }
interface Ui2IndexGetter { fun get(index: Int): Any? }
abstract class LazyGridItemProvider {
    @JvmField var contentType: Ui2IndexGetter? = null
    abstract fun getKey(index: Int): Any
}
class LazyGridItemResult(@JvmField val index: Int, @JvmField val placeables: List<*>, @JvmField val span: LazyGridSpan,
                         @JvmField val layoutDirection: LayoutDirection, @JvmField val crossAxisCount: Int, @JvmField val mainAxisSpacing: Int,
                         @JvmField val spacing: Int, @JvmField val crossAxisSpacing: Long, @JvmField val key: Any?, @JvmField val contentType: Any?,
                         @JvmField val animator: Any?, @JvmField val constraints: Long)
/** Constraints read from its packed form (max width / height in the low and high halves, min in the same layout). */
object Constraints {
    private fun max(v: Int) = if (v == 0) Int.MAX_VALUE else v
    @JvmStatic fun maxWidth(p: Long) = max((p and 0xFFFF).toInt())
    @JvmStatic fun minWidth(p: Long) = ((p shr 16) and 0xFFFF).toInt()
    @JvmStatic fun minHeight(p: Long) = ((p shr 32) and 0xFFFF).toInt()
    @JvmStatic fun maxHeight(p: Long) = max(((p shr 48) and 0xFFFF).toInt())
    @JvmStatic fun hasFixedWidth(p: Long) = minWidth(p) == maxWidth(p)
    @JvmStatic fun hasFixedHeight(p: Long) = minHeight(p) == maxHeight(p)
}
/** Coil's Constraints -> Size mapping (FlowMapper) reads the same packing. */
class BoundsValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun isUnspecified(p: Long) = p == 0L
        @JvmStatic fun hasFixedWidth(p: Long) = Constraints.maxWidth(p) != Int.MAX_VALUE
        @JvmStatic fun hasFixedHeight(p: Long) = Constraints.maxHeight(p) != Int.MAX_VALUE
        @JvmStatic fun width(p: Long) = Constraints.maxWidth(p)
        @JvmStatic fun height(p: Long) = Constraints.maxHeight(p)
    }
}
/** coil Size (DimPair of FixedDim / UndefinedDim). */
interface Ui2Dim
class FixedDim(@JvmField val px: Int) : Ui2Dim
object UndefinedDim : Ui2Dim
class DimPair(@JvmField val width: Ui2Dim, @JvmField val height: Ui2Dim) { companion object { @JvmField val Unspecified = DimPair(UndefinedDim, UndefinedDim) } }

/** LazyLayoutSemantics: the item provider and the scroll coroutine. */
interface ListState {
    fun getItemCount(): Int
    fun getKey(index: Int): Any
}
interface Ui2Provider { fun get(): Any? }
abstract class ListOwner {
    @JvmField var stateProvider: Ui2Provider? = null
    abstract fun getCoroutineScope(): Any?
}
class ScrollCoroutine(@JvmField val owner: ListOwner, @JvmField val index: Int, c: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = kotlin.Unit
}

// ---- window insets animation (WindowInsetsAnimationCompat.Impl and Compose's insets listener)

abstract class InsetsAnimationBase(@JvmField val interpolator: Interpolator?, @JvmField val durationMillis: Long)
class InsetsAnimationInfo(@JvmField val typeMask: Int, @JvmField val interpolator: Interpolator?, @JvmField val durationMillis: Long)
/** LookupTableInterpolator over values. */
class LookupInterpolator(private val values: FloatArray) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        if (input >= 1f) return 1f
        if (input <= 0f) return 0f
        val pos = input * (values.size - 1)
        val i = pos.toInt().coerceAtMost(values.size - 2)
        return values[i] + (pos - i) * (values[i + 1] - values[i])
    }
    companion object { @JvmField val VALUES = android.view.animation.PathInterpolator(0.4f, 0f, 1f, 1f).let { p -> FloatArray(201) { p.getInterpolation(it / 200f) } } }
}
class InsetsSnapshot(@JvmField val insets: WindowInsets?) { companion object { @JvmField val CONSUMED = InsetsSnapshot(null) } }
class InsetsTracker {
    @JvmField var consumed = false
    @JvmField var last: InsetsSnapshot? = null
    companion object { @JvmStatic fun update(tracker: InsetsTracker, insets: InsetsSnapshot) { tracker.last = insets } }
}
abstract class InsetsCallback(@JvmField val dispatchMode: Int) {
    @JvmField var dispatchedInsets: WindowInsets? = null
    @JvmField var running = false
    @JvmField var insetsDirty = false
    @JvmField val tracker = InsetsTracker()
    abstract fun onPrepare(animation: InsetsAnimationInfo)
}
class CallbackTag(@JvmField val callback: InsetsCallback)
