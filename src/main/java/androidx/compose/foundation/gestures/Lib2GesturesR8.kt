// R8 name of foundation gestures' ScrollableKt members that ScrollableNode and FlingLambda (copies) use.
package androidx.compose.foundation.gestures

import unnamed.ScrollHost
import unnamed.Scroller

object a {
    /** NoOpScrollScope: scrollBy gives the delta back. */
    @JvmField val a: Scroller = object : Scroller { override fun toPixels(delta: Float) = delta }
    /** ScrollingLogic.semanticsScrollBy(offset). */
    @JvmStatic suspend fun a(logic: ScrollHost.Logic, offset: Long): Long = logic.semanticsScrollBy(offset)
}
