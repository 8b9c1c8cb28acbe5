/*
 * Adapts each upstream value before forwarding it to a downstream collector, with kind choosing
 * the conversion. Kind 0 turns a Compose Size into a coil Size, and kind 1 does the same for a
 * packed BoundsValue. Any other kind unwraps a ChannelHandle. For the two size kinds, a value that
 * maps to null is dropped and nothing is emitted for it. A closed channel rethrows its stored
 * exception instead of emitting.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import coil.size.Dimension
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val packed = (value as Size).packedValue
                // Packed form of an unspecified size.
                val computed: coil.size.Size? = if (packed == 9205357640488583168L) {
                    coil.size.Size.Unspecified
                } else if (
                    !(Size.width(packed) >= 0.5 && Size.height(packed) >= 0.5)
                ) {
                    // A side under half a pixel would round to zero, so the size is dropped; NaN
                    // sides also fail the comparison and land here.
                    null
                } else {
                    // Infinite sides become Dimension.Undefined; finite ones round to nearest, e.g. 12.5
                    // gives 13.
                    val pw = if (Size.width(packed).isInfinite() || Size.width(packed).isNaN())
                        Dimension.Undefined else Dimension.Pixels(Size.width(packed).roundToInt())
                    val ph = if (Size.height(packed).isInfinite() || Size.height(packed).isNaN())
                        Dimension.Undefined else Dimension.Pixels(Size.height(packed).roundToInt())
                    coil.size.Size(pw, ph)
                }
                if (computed != null) downstream.emit(computed)
            }
            1 -> {
                val packed = (value as BoundsValue).packedValue
                // Unspecified bounds produce no size at all, unlike kind 0, which forwards coil's
                // Unspecified.
                val computed: coil.size.Size? = if (BoundsValue.isUnspecified(packed)) {
                    null
                } else {
                    // A side without a fixed value becomes Dimension.Undefined, so a value with
                    // neither side fixed still emits Size(Undefined, Undefined).
                    val pw = if (BoundsValue.hasFixedWidth(packed)) Dimension.Pixels(BoundsValue.width(packed)) else Dimension.Undefined
                    val ph = if (BoundsValue.hasFixedHeight(packed)) Dimension.Pixels(BoundsValue.height(packed)) else Dimension.Undefined
                    coil.size.Size(pw, ph)
                }
                if (computed != null) downstream.emit(computed)
            }
            else -> {
                val r = value as ChannelHandle
                when {
                    r is ChannelClosed -> throw r.exception
                    r is ChannelValue -> downstream.emit(r.value)
                    // Empty and failure handles are treated as states that cannot occur at this
                    // point.
                    r is ChannelEmpty || r is ChannelFailure -> throw IllegalStateException(
                        "This is a bug in DataStore. " +
                            "Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
