package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

// ConversionOperator's lambda types (VectorConverters, TextField delete commands, the scroller-position
// saver, SeekableTransitionState's observer, semantics setters): real Compose types where public,
// plain types for internals and for the unidentified no-op lambda arguments.

val AnimationVector2D.x: Float get() = v1
val AnimationVector2D.y: Float get() = v2

/** UnspecifiedAnimationVector2D. */
object Unspecified { @JvmField val value = AnimationVector2D(Float.NaN, Float.NaN) }

/** A packed Offset/Size (kinds 25/26). */
class PackedPoint(@JvmField val packed: Long)

/** Unidentified Int wrapper (kind 0). */
class IntBox(@JvmField val value: Int)

/** Argument types of the no-op lambdas (unidentified). */
interface ScopeArg
interface EventArg
interface ItemArg
interface StateArg
interface IntKey { val value: Any? }

object Keys {
    @JvmField val unitKey = SemanticsPropertyKey<kotlin.Unit>("unitKey")
    @JvmField val booleanKey = SemanticsPropertyKey<Boolean>("booleanKey")
}
fun <T> SemanticsPropertyKey<T>.assign(scope: SemanticsPropertyReceiver, value: T) { scope[this] = value }

/** TextFieldPreparedSelection (foundation internal): the members the delete lambdas read. */
interface TextSelectionState {
    val selection: Long
    val textValue: TextFieldValue
    val layout: TextLayoutResult?
    val mapping: OffsetMapping
    fun previousOffset(): Int?
    fun nextOffset(): Int?
    fun lastOffset(): Int?
}
fun TextLayoutResult.lineOf(offset: Int): Int = getLineForOffset(offset)
fun TextLayoutResult.lineStart(line: Int): Int = getLineStart(line)
fun OffsetMapping.mapForward(offset: Int): Int = originalToTransformed(offset)
fun OffsetMapping.mapBack(offset: Int): Int = transformedToOriginal(offset)

/** findPrecedingBreak / findFollowingBreak (character breaks). */
object TextBreaks {
    @JvmStatic fun precedingBreak(index: Int, text: String): Int =
        java.text.BreakIterator.getCharacterInstance().also { it.setText(text) }.preceding(index)
    @JvmStatic fun followingBreak(index: Int, text: String): Int =
        java.text.BreakIterator.getCharacterInstance().also { it.setText(text) }.following(index)
}

/** TextRange.end of a packed range. */
object TextRanges { @JvmStatic fun endOf(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt() }

class OrientedValue(@JvmField val axis: androidx.compose.foundation.gestures.Orientation, @JvmField val value: Float)

/** SeekableTransitionState as its duration observer reads it. */
interface TimedNode {
    val totalDuration: Long
    val target: Any?
    val progressTracker: Tracker?
    fun restart()

    /** SeekingAnimationState: duration, pending spec, remaining duration, curve = start vector. */
    class Tracker(@JvmField val curve: Curve) {
        @JvmField var duration: Long = 0
        @JvmField var pending: Any? = null
        @JvmField var remaining: Long = 0
    }

    interface Curve { fun sample(index: Int): Float }
}
