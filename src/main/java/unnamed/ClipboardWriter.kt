/*
 * Copies styled text to the system clipboard and keeps each span style as a Base64 annotation over
 * its range. For every styled range, the set fields of its SpanAttributes go into a parcel as a
 * one-byte tag followed by the value. The parcel bytes are encoded and attached as an Annotation
 * span, and the parcel is replaced by a fresh one before the next range. Text without spans is
 * copied as its bare content.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64

class ClipboardWriter(context: Context) : ClipboardSink {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun setClip(text: StyledText) {
        val clipText = text.spanStyles()
        // When spanStyles returns an empty list the bare content is copied; otherwise a
        // SpannableString over the same content carries one annotation per styled range.
        val plainText = if (clipText.isEmpty()) {
            text.content
        } else {
            SpannableString(text.content).also { span ->
                val memoryParcel = DelegateHolder().apply { delegate = Parcel.obtain() }
                val ranges = text.spanStyles()
                for (index in 0 until ranges.size) {
                    val range = ranges[index] as StyledRange
                    val st = range.item as SpanAttributes
                    // Each style is encoded as tagged fields into a fresh parcel
                    (memoryParcel.delegate as Parcel).recycle()
                    // Recycling before obtaining discards the parcel made with the holder on the
                    // first pass, so each annotation holds only its own range's fields and nothing
                    // left over from the previous range.
                    memoryParcel.delegate = Parcel.obtain()
                    // Colors and sizes are written only when they differ from UNSPECIFIED, and
                    // nullable attributes only when non-null, so a missing tag means the attribute
                    // is unset.
                    if (!VectorColors.matches(st.foreground.color(), VectorColors.UNSPECIFIED)) {
                        memoryParcel.writeByte2(1)
                        (memoryParcel.delegate as Parcel).writeLong(st.foreground.color())
                    }
                    if (!TextSizes.matches(st.fontSize, TextSizes.UNSPECIFIED)) {
                        memoryParcel.writeByte2(2)
                        memoryParcel.writeLong(st.fontSize)
                    }
                    if (st.fontWeight != null) {
                        memoryParcel.writeByte2(3)
                        (memoryParcel.delegate as Parcel).writeInt(st.fontWeight!!.weight)
                    }
                    if (st.fontStyle != null) {
                        memoryParcel.writeByte2(4)
                        // A font style value of 1 is stored as 1; 0 and any other value, such as
                        // 2, are stored as 0.
                        memoryParcel.writeByte2((st.fontStyle!!.value.let {
                            when (it) {
                                0 -> {
                                    0
                                }

                                1 -> {
                                    1
                                }

                                else -> {
                                    0
                                }
                            }
                        }).toByte())
                    }
                    if (st.fontSynthesis != null) {
                        memoryParcel.writeByte2(5)
                        // Font synthesis values 1, 2 and 3 keep their number; anything else, such
                        // as 4, is stored as 0.
                        memoryParcel.writeByte2((st.fontSynthesis!!.value.let {
                            when (it) {
                                1 -> {
                                    1
                                }

                                2 -> {
                                    2
                                }

                                3 -> {
                                    3
                                }

                                else -> {
                                    0
                                }
                            }
                        }).toByte())
                    }
                    if (st.fontFeatureSettings != null) {
                        memoryParcel.writeByte2(6)
                        (memoryParcel.delegate as Parcel).writeString(st.fontFeatureSettings)
                    }
                    if (!TextSizes.matches(st.letterSpacing, TextSizes.UNSPECIFIED)) {
                        memoryParcel.writeByte2(7)
                        memoryParcel.writeLong(st.letterSpacing)
                    }
                    if (st.baselineShift != null) {
                        memoryParcel.writeByte2(8)
                        memoryParcel.writeFloat(st.baselineShift!!.shift)
                    }
                    if (st.geometricTransform != null) {
                        // Tag 9 is followed by two floats, scaleX and then skewX, and a reader
                        // must consume both in that order.
                        memoryParcel.writeByte2(9)
                        memoryParcel.writeFloat(st.geometricTransform!!.scaleX)
                        memoryParcel.writeFloat(st.geometricTransform!!.skewX)
                    }
                    if (!VectorColors.matches(st.background, VectorColors.UNSPECIFIED)) {
                        memoryParcel.writeByte2(10)
                        (memoryParcel.delegate as Parcel).writeLong(st.background)
                    }
                    if (st.textDecoration != null) {
                        memoryParcel.writeByte2(11)
                        (memoryParcel.delegate as Parcel).writeInt(st.textDecoration!!.mask)
                    }
                    if (st.shadow != null) {
                        // Tag 12 carries four values in a fixed order: the color as a long, the
                        // offset's x and y as floats, then the blur radius.
                        memoryParcel.writeByte2(12)
                        (memoryParcel.delegate as Parcel).writeLong(st.shadow!!.color)
                        memoryParcel.writeFloat(PackedOffset.x(st.shadow!!.offset))
                        memoryParcel.writeFloat(PackedOffset.y(st.shadow!!.offset))
                        memoryParcel.writeFloat(st.shadow!!.blurRadius)
                    }
                    // The annotation value is the Base64 text of the marshalled parcel, attached
                    // from range.start to range.end with SPAN_POINT_MARK.
                    span.setSpan(
                        Annotation(
                            "androidx.compose.text.SpanStyle",
                            Base64.encodeToString((memoryParcel.delegate as Parcel).marshall(), Base64.DEFAULT)
                        ),
                        range.start,
                        range.end,
                        Spanned.SPAN_POINT_MARK
                    )
                }
                (memoryParcel.delegate as Parcel).recycle()
            }
        }
        // The SpannableString is passed as the clip's CharSequence, so its annotations stay with
        // the plain-text clip labelled "plain text".
        val clip = ClipData.newPlainText("plain text", plainText)
        clipboard.setPrimaryClip(clip)
    }
}
