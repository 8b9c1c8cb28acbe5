package unnamed

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

// ClipboardWriter (AndroidClipboardManager + EncodeHelper copy): the AnnotatedString / SpanStyle shape it
// reads, with colours and text units as packed longs (plain types; nothing builds them but the copy's callers).

interface ClipboardSink { fun setClip(text: StyledText) }

/** AnnotatedString: content = text, spanStyles() = its StyledRanges. */
interface StyledText {
    val content: String
    fun spanStyles(): List<Any?>
}

/** AnnotatedString.Range (item = a SpanAttributes). */
interface StyledRange {
    val item: Any?
    val start: Int
    val end: Int
}

/** SpanStyle with packed colours (Long) and text units (Long). */
interface SpanAttributes {
    val foreground: Foreground
    val fontSize: Long
    val fontWeight: FontWeight?
    val fontStyle: FontStyle?
    val fontSynthesis: FontSynthesis?
    val fontFeatureSettings: String?
    val letterSpacing: Long
    val baselineShift: Shift?
    val geometricTransform: TextGeometricTransform?
    val background: Long
    val textDecoration: TextDecoration?
    val shadow: ShadowSpec?

    /** TextForegroundStyle: color(). */
    interface Foreground { fun color(): Long }
    class Shift(@JvmField val shift: Float)
    class ShadowSpec(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
}

/** TextUnit equality and TextUnit.Unspecified (packed). */
object TextSizes {
    @JvmField val UNSPECIFIED: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL
    @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
}

/** A packed Offset: x / y (getX / getY) are the real Offset's. */
class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun x(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).x
        @JvmStatic fun y(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).y
        @JvmStatic fun getX(packed: Long): Float = x(packed)
        @JvmStatic fun getY(packed: Long): Float = y(packed)
    }
}
