/*
 * Converts single values between types for Compose animation, semantics and text editing. Each
 * instance carries a fixed kind, and invoke picks one conversion by that kind. The conversions
 * pack and unpack offsets and points to and from AnimationVector2D, and map Dp or numbers to and
 * from AnimationVector1D. Others set semantics flags or build DeleteSurroundingTextCommand ranges
 * around the cursor of a TextSelectionState, and kind 24 refreshes a timed node's progress when
 * its duration changes. The companion holds one shared instance per kind, 0 through 29, so callers
 * reuse them instead of allocating.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.unit.Dp

/**
 * kind selects the branch in invoke, and every constant in the companion passes 1 as the first
 * argument to LambdaBase.
 */
class ConversionOperator(i: Int, val kind: Int) : LambdaBase(i), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Shared result for kinds 12 to 16, which return this null when no break or offset exists,
        // so callers get null instead of an empty deletion.
        var range: DeleteSurroundingTextCommand? = null

        when (kind) {
            0 -> {
                val intValue = (o as Number).toInt()
                return IntBox(intValue)
            }

            // True for every status except 2.
            1 -> return (o as PointerInputChange).status != 2
            // Sets the unit-valued flag and then falls through to return Unit.
            2 -> (o as SemanticsPropertyReceiver).set(Keys.unitKey, Unit)
            3 -> {
                val packed = (o as OffsetUtils).packed
                // A packed offset with an infinite component becomes Unspecified.value instead of
                // a vector.
                return if (PackedFloats.isNotInfinite(packed)) {
                    val x = OffsetUtils.unpackX(packed)
                    val y = OffsetUtils.unpackY(packed)
                    AnimationVector2D(x, y)
                } else {
                    Unspecified.value
                }
            }

            4 -> {
                val pair = o as AnimationVector2D
                // Inverse of kind 3, rebuilding the offset from the vector's two floats.
                val packed = PackedFloats.pack(pair.x, pair.y)
                return OffsetUtils(packed)

            }

            5 -> {
                val arg = o as ScopeArg

            }

            6 -> {
                val arg = o as ScopeArg
            }

            7 -> {
                val arg = o as EventArg
            }

            8 -> {
                Keys.booleanKey.assign(o as SemanticsPropertyReceiver, true)
            }

            9 -> {
                val arg = o as ItemArg
            }

            10 -> {
                val resources = o as Resources
                val configuration = resources.getConfiguration()
                // Masks uiMode with the night-mode bits of android.content.res.Configuration and
                // compares with the night-yes value, so this is true only when the configuration
                // is in night mode.
                return (configuration.uiMode and 48) == 32
            }

            11 -> {
                val t = o as TextSelectionState
                val selection = t.selection
                // The low 32 bits of selection hold the cursor. For example, cursor 10 with the
                // preceding break at 7 gives DeleteSurroundingTextCommand(3, 0).
                return DeleteSurroundingTextCommand((selection and 4294967295L).toInt() - TextBreaks.precedingBreak((selection and 4294967295L).toInt(), t.textValue.text), 0)
            }

            12 -> {
                val t = o as TextSelectionState
                val text = t.textValue.text
                val selection = t.selection
                // followingBreak returns -1 when no break follows the cursor, which leaves range
                // null.
                val following = TextBreaks.followingBreak((selection and 4294967295L).toInt(), text)
                if (following != -1) {
                    // Deletes forward from the cursor to the break; a cursor at 4 with the next
                    // break at 9 gives DeleteSurroundingTextCommand(0, 5).
                    range = DeleteSurroundingTextCommand(0, following - (t.selection and 4294967295L).toInt())
                }
                return range
            }

            13 -> {
                val t = o as TextSelectionState
                val previous = t.previousOffset()
                if (previous != null) {
                    val intValue = previous.toInt()
                    val selection = t.selection
                    // Deletes backward to the previous offset; a cursor at 10 with previousOffset
                    // 6 gives DeleteSurroundingTextCommand(4, 0).
                    range = DeleteSurroundingTextCommand((selection and 4294967295L).toInt() - intValue, 0)
                }
                return range
            }

            14 -> {
                val t = o as TextSelectionState
                val next = t.nextOffset()
                if (next != null) {
                    val intValue = next.toInt()
                    val selection = t.selection
                    // Deletes forward to the next offset; a cursor at 3 with nextOffset 8 gives
                    // (0, 5).
                    range = DeleteSurroundingTextCommand(0, intValue - (selection and 4294967295L).toInt())
                }
                return range
            }

            15 -> {
                val t = o as TextSelectionState
                val layout = t.layout
                var n: Number? = null
                if (layout != null) {
                    // The line is looked up from the selection end, while the deletion is measured
                    // from the low 32 bits of selection.
                    val end = TextRanges.endOf(t.selection)
                    val mapping = t.mapping
                    // Maps the end into layout coordinates, finds its line start there, and maps
                    // that start back into text coordinates.
                    n = mapping.mapBack(layout.lineStart(layout.lineOf(mapping.mapForward(end))))
                }
                if (n != null) {
                    val intValue = n.toInt()
                    val selection = t.selection
                    // A cursor at 15 on a line starting at 12 gives
                    // DeleteSurroundingTextCommand(3, 0); a null layout leaves range null.
                    range = DeleteSurroundingTextCommand((selection and 4294967295L).toInt() - intValue, 0)
                }
                return range
            }

            16 -> {
                val t = o as TextSelectionState
                val last = t.lastOffset()
                if (last != null) {
                    val intValue = last.toInt()
                    val selection = t.selection
                    // Deletes from the cursor to lastOffset; a cursor at 2 with lastOffset 20
                    // gives (0, 18).
                    range = DeleteSurroundingTextCommand(0, intValue - (selection and 4294967295L).toInt())
                }
                return range
            }

            17 -> {
                val list = o as List<*>
                // The list must hold the Float value at index 0 and the Boolean at index 1; true
                // selects the vertical axis.
                val vertical = list[1] as Boolean
                val axis = if (vertical) {
                    androidx.compose.foundation.gestures.Orientation.Vertical
                } else {
                    androidx.compose.foundation.gestures.Orientation.Horizontal
                }
                val value = list[0] as Float
                return OrientedValue(axis, value)
            }

            18 -> {
                val arg = o as StateArg
            }

            19 -> {
                val list = o as List<*>
            }

            20 -> {
                val value = (o as IntKey).value
            }

            21 -> {
                val list = o as List<*>
            }

            22 -> {
                val value = (o as IntKey).value
            }

            23 -> {
                (o as ClickAction).perform()
            }

            24 -> {
                val node = o as TimedNode
                // Duration is read before and after the observed read so a change can be detected;
                // INSTANCE_24 is the observer callback, so this same branch runs again when the
                // observed reads change.
                val before = node.totalDuration
                ((ObserverHolder.instance as SyncLazyValue).value as StateObserver).observeReads(node, INSTANCE_24, node.target)
                val after = node.totalDuration
                if (before != after) {
                    val tracker = node.progressTracker
                    if (tracker != null) {
                        // An existing tracker keeps its curve but takes the new duration.
                        tracker.duration = after
                        if (tracker.pending == null) {
                            // With no pending value, remaining is the unplayed share of the new
                            // duration; a curve sample of 0.25 at 400 gives round(0.75 × 400) =
                            // 300.
                            tracker.remaining = IntMath.roundToLong((1.0 - tracker.curve.sample(0)) * node.totalDuration)
                        }
                    } else if (after != 0L) {
                        // With no tracker, a nonzero new duration restarts the node, while a zero
                        // duration leaves it alone.
                        node.restart()
                    }
                }
            }

            25 -> {
                val packed = (o as PackedPoint).packed
                // x sits in the high 32 bits and y in the low 32, each as raw float bits.
                val x = Float.fromBits((packed shr 32).toInt())
                val y = Float.fromBits((packed and 4294967295L).toInt())
                return AnimationVector2D(x, y)
            }

            26 -> {
                val pair = o as AnimationVector2D
                val x = pair.x
                val y = pair.y
                // Inverse of kind 25: x bits are shifted to the high half and y bits masked into
                // the low half, so a round trip keeps both floats bit for bit.
                return PackedPoint(
                    (java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L)
                            or (java.lang.Float.floatToRawIntBits(x)
                        .toLong() shl 32)
                )
            }

            27 -> {
                val value = (o as Dp).value
                return AnimationVector1D(value)

            }

            28 -> {
                val value = (o as AnimationVector1D).value
                return Dp(value)
            }

            else -> {
                // Kind 29, and any unlisted kind, converts a number to an AnimationVector1D.
                val floatValue = (o as Number).toFloat()
                return AnimationVector1D(floatValue)
            }
        }

        // Branches that do not return a value end here and yield Unit.
        return Unit
    }

    /**
     * One preallocated instance per kind, 0 through 29, so each conversion is a shared singleton.
     */
    companion object {
        @JvmField
        val INSTANCE_0 = ConversionOperator(1, 0)

        @JvmField
        val INSTANCE_1 = ConversionOperator(1, 1)

        @JvmField
        val INSTANCE_2 = ConversionOperator(1, 2)

        @JvmField
        val INSTANCE_3 = ConversionOperator(1, 3)

        @JvmField
        val INSTANCE_4 = ConversionOperator(1, 4)

        @JvmField
        val INSTANCE_5 = ConversionOperator(1, 5)

        @JvmField
        val INSTANCE_6 = ConversionOperator(1, 6)

        @JvmField
        val INSTANCE_7 = ConversionOperator(1, 7)

        @JvmField
        val INSTANCE_8 = ConversionOperator(1, 8)

        @JvmField
        val INSTANCE_9 = ConversionOperator(1, 9)

        @JvmField
        val INSTANCE_10 = ConversionOperator(1, 10)

        @JvmField
        val INSTANCE_11 = ConversionOperator(1, 11)

        @JvmField
        val INSTANCE_12 = ConversionOperator(1, 12)

        @JvmField
        val INSTANCE_13 = ConversionOperator(1, 13)

        @JvmField
        val INSTANCE_14 = ConversionOperator(1, 14)

        @JvmField
        val INSTANCE_15 = ConversionOperator(1, 15)

        @JvmField
        val INSTANCE_16 = ConversionOperator(1, 16)

        @JvmField
        val INSTANCE_17 = ConversionOperator(1, 17)

        @JvmField
        val INSTANCE_18 = ConversionOperator(1, 18)

        @JvmField
        val INSTANCE_19 = ConversionOperator(1, 19)

        @JvmField
        val INSTANCE_20 = ConversionOperator(1, 20)

        @JvmField
        val INSTANCE_21 = ConversionOperator(1, 21)

        @JvmField
        val INSTANCE_22 = ConversionOperator(1, 22)

        @JvmField
        val INSTANCE_23 = ConversionOperator(1, 23)

        @JvmField
        val INSTANCE_24 = ConversionOperator(1, 24)

        @JvmField
        val INSTANCE_25 = ConversionOperator(1, 25)

        @JvmField
        val INSTANCE_26 = ConversionOperator(1, 26)

        @JvmField
        val INSTANCE_27 = ConversionOperator(1, 27)

        @JvmField
        val INSTANCE_28 = ConversionOperator(1, 28)

        @JvmField
        val INSTANCE_29 = ConversionOperator(1, 29)
    }
}
