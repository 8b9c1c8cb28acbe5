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
interface SpanStyle
