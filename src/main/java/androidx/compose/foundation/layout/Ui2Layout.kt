// R8 names of foundation-layout's PaddingKt (b) and SizeKt (c) called by the compiled screens; dp arrive as Float.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.DG

/**
 * Padding wrappers that take dp as Float. In the mask variants, each set bit replaces its argument
 * with zero instead of using it. Example: j(m, 8f, 4f, 8f, 4f, 5) has bits 1 and 4 set, so start
 * and end become 0 and the result is padding(0.dp, 4.dp, 0.dp, 4.dp).
 */
object b {
    private fun p(m: Modifier, s: Float, t: Float, e: Float, bo: Float) = DG.wrap(DG.unwrap(m).padding(s.dp, t.dp, e.dp, bo.dp))
    private fun z(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0f else v
    @JvmStatic fun f(m: Modifier, all: Float): DG = DG.wrap(DG.unwrap(m).padding(all.dp))
    @JvmStatic fun g(m: Modifier, h: Float, v: Float): DG = DG.wrap(DG.unwrap(m).padding(h.dp, v.dp))
    /**
     * Bit 1 zeroes the horizontal value and bit 2 the vertical one before g applies them.
     */
    @JvmStatic fun h(m: Modifier, h: Float, v: Float, mask: Int): DG = g(m, z(h, mask, 1), z(v, mask, 2))
    @JvmStatic fun i(m: Modifier, s: Float, t: Float, e: Float, bo: Float): DG = p(m, s, t, e, bo)
    @JvmStatic fun j(m: Modifier, s: Float, t: Float, e: Float, bo: Float, mask: Int): DG =
        p(m, z(s, mask, 1), z(t, mask, 2), z(e, mask, 4), z(bo, mask, 8))
}

object c {
    /** Modifier.fillMaxSize(). */
    @JvmField val c: DG = DG.wrap(Modifier.fillMaxSize())
    @JvmStatic fun b(): DG = c
    @JvmStatic fun c(m: Modifier, fraction: Float): DG = DG.wrap(DG.unwrap(m).fillMaxWidth(fraction))
    @JvmStatic fun d(m: Modifier): DG = DG.wrap(DG.unwrap(m).fillMaxWidth())
    @JvmStatic fun e(m: Modifier, h: Float): DG = DG.wrap(DG.unwrap(m).height(h.dp))
    @JvmStatic fun j(m: Modifier, s: Float): DG = DG.wrap(DG.unwrap(m).size(s.dp))
    @JvmStatic fun k(m: Modifier, w: Float, h: Float): DG = DG.wrap(DG.unwrap(m).size(w.dp, h.dp))
    @JvmStatic fun m(w: Float): DG = DG.wrap(Modifier.width(w.dp))
    /**
     * Bit 1 leaves the minimum as Dp.Unspecified and bit 2 the maximum, so that side of widthIn
     * has no bound; with mask 0 both given values apply.
     */
    @JvmStatic fun n(m: Modifier, min: Float, max: Float, mask: Int): DG = DG.wrap(
        DG.unwrap(m).widthIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp))
}
