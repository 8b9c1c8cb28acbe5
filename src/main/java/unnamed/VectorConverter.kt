/*
 * Converts one value per call between Compose geometry types and animation vectors, steps up View
 * parents, reads owner tags from Views, and handles one traversal case and one navigation case,
 * choosing the branch by kind. Most geometry kinds come in pairs that convert the same two types
 * in opposite directions, such as 9 and 10 for Rect and AnimationVector4D. The companion offers
 * shared instances for kinds 0 through 20; other kinds need a direct constructor call. Kind 21
 * also changes its argument, clearing the node's cached value.
 */
package unnamed

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.TraversableNode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import androidx.savedstate.SavedStateRegistryOwner

// Several one-argument conversions share this class; `kind` selects which one runs.
class VectorConverter(arity: Int, val kind: Int) : LambdaBase(arity), (Any?) -> Any? {

    // Always creates a one-argument converter; the second argument is ignored.
    constructor(kind: Int, marker: Any?) : this(1, kind)

    /**
     * A wrong argument type throws ClassCastException; kinds 25 and above fall through to the
     * Modifier.Node check.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as AnimationVector1D).value
            1 -> {
                val v = (p1 as PackedIntOffset).packedValue
                // The high 32 bits form the first component and the low 32 bits the second; toInt
                // on the masked word keeps the sign, so 0x00000003FFFFFFFF gives (3f, -1f).
                return AnimationVector2D((v shr 32).toInt().toFloat(), (v and 0xffffffffL).toInt().toFloat())
            }
            2 -> {
                val v = p1 as AnimationVector2D
                // Math.round on a Float rounds half up, so 2.5f gives 3 and -2.5f gives -2, before
                // both ints are packed.
                return PackedIntOffset(PackedInts.pack(Math.round(v.v1), Math.round(v.v2)))
            }
            3 -> {
                val v = (p1 as PackedIntSize).packedValue
                // Same unpacking as kind 1, applied to the packed size value.
                return AnimationVector2D((v shr 32).toInt().toFloat(), (v and 0xffffffffL).toInt().toFloat())
            }
            4 -> {
                val v = p1 as AnimationVector2D
                // Each rounded component is clamped at 0, so (-2.6f, 3.4f) packs as (0, 3).
                return PackedIntSize(PackedSize.pack(Math.round(v.v1).coerceAtLeast(0), Math.round(v.v2).coerceAtLeast(0)))
            }
            // Any Number is truncated to Int first, so 2.9 becomes 2f.
            5 -> return AnimationVector1D((p1 as Number).toInt().toFloat())
            // toInt truncates toward zero, so -1.7f gives -1.
            6 -> return (p1 as AnimationVector1D).value.toInt()
            7 -> {
                val v = (p1 as OffsetUtils).packedValue
                return AnimationVector2D(OffsetUtils.getX(v), OffsetUtils.getY(v))
            }
            8 -> {
                val v = p1 as AnimationVector2D
                return OffsetUtils(PackedFloats.pack(v.v1, v.v2))
            }
            9 -> return (p1 as Rect).let { AnimationVector4D(it.left, it.top, it.right, it.bottom) }
            // Reads v1 to v4 in the same left, top, right, bottom order that kind 9 writes, so the
            // two round-trip.
            10 -> return (p1 as AnimationVector4D).let { Rect(it.v1, it.v2, it.v3, it.v4) }
            11 -> {
                val v = (p1 as Size).packedValue
                return AnimationVector2D(Size.getWidth(v), Size.getHeight(v))
            }
            12 -> {
                val v = p1 as AnimationVector2D
                // Both float components are packed without rounding, unlike the integer kinds 2
                // and 4.
                return Size(SizeFromIntSize.pack(v.v1, v.v2))
            }
            // Returns null when the parent is absent or is not a View; kinds 15, 17 and 19 do the
            // same.
            13 -> return (p1 as View).parent as? View
            // Returns null when the tag is unset or holds another type; kinds 16, 18 and 20 read
            // other ids the same way.
            14 -> return (p1 as View).getTag(R.id.visibility_tag_c) as? LifecycleOwner
            15 -> return (p1 as View).parent as? View
            16 -> return (p1 as View).getTag(R.id.visibility_tag_b) as? ViewModelStoreOwner
            17 -> return (p1 as View).parent as? View
            18 -> return (p1 as View).getTag(R.id.visibility_tag_d) as? SavedStateRegistryOwner
            19 -> return (p1 as View).parent as? View
            20 -> return (p1 as View).getTag(R.id.visibility_tag_e) as? OnBackPressedDispatcherOwner
            // Attached nodes have cached cleared and traversal goes on into their children;
            // detached nodes have their subtree skipped.
            21 -> return (p1 as TraversalNode).let { if (it.node.isAttached) { it.cached = null; TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal } else TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal }
            // Casts the argument to Number and returns null for every value; kind 23 is identical.
            22 -> return (p1 as Number).toInt().let { null }
            23 -> return (p1 as Number).toInt().let { null }
            24 -> {
                // Throws ClassCastException unless the current entry holds a ComposeNavigator.Destination.
                val destination = ((p1 as EntryHolder).current() as androidx.navigation.NavBackStackEntry).destination as ComposeNavigator.Destination
                for (d in DestinationHierarchy.hierarchy(destination)) {
                    when (d) {
                        is ComposeNavigator.Destination -> d.javaClass
                        is NavGraph -> d.javaClass
                    }
                }
                return null
            }
            else -> {
                // This only checks that the argument is a Modifier.Node.
                p1 as androidx.compose.ui.Modifier.Node
                return true
            }
        }
    }

    /**
     * Each constant runs the kind in its second argument, e.g. INT runs kind 2, turning an
     * AnimationVector2D into a PackedIntOffset.
     */
    companion object {
        @JvmField val FLOAT = VectorConverter(1, 0)
        @JvmField val OFFSET = VectorConverter(1, 1)
        @JvmField val INT = VectorConverter(1, 2)
        @JvmField val INT_SIZE = VectorConverter(1, 3)
        @JvmField val SIZE = VectorConverter(1, 4)
        @JvmField val FLOAT_FROM_INT = VectorConverter(1, 5)
        @JvmField val INT_FROM_FLOAT = VectorConverter(1, 6)
        @JvmField val OFFSET_FROM_VEC = VectorConverter(1, 7)
        @JvmField val OFFSET_PACKED = VectorConverter(1, 8)
        @JvmField val RECT = VectorConverter(1, 9)
        @JvmField val RECT_VALUE = VectorConverter(1, 10)
        @JvmField val SIZE_FROM_VEC = VectorConverter(1, 11)
        @JvmField val SIZE_PACKED = VectorConverter(1, 12)
        @JvmField val VIEW_PARENT = VectorConverter(1, 13)
        @JvmField val VIEW_TAG_C = VectorConverter(1, 14)
        @JvmField val VIEW_PARENT_B = VectorConverter(1, 15)
        @JvmField val VIEW_TAG_B = VectorConverter(1, 16)
        @JvmField val VIEW_PARENT_C = VectorConverter(1, 17)
        @JvmField val VIEW_TAG_D = VectorConverter(1, 18)
        @JvmField val VIEW_PARENT_D = VectorConverter(1, 19)
        @JvmField val VIEW_TAG_E = VectorConverter(1, 20)
    }
}
