/*
 * Adapts Compose foundation modifiers to static entry points that take a Modifier and return a DG.
 * Each entry runs the same path: u() passes the incoming modifier through DG.unwrap, the Compose
 * modifier is chained on, and w() hands the result to DG.wrap. Float sizes are read as dp, and
 * Long colors go through color(). Alignment and weight borrow scope instances from UiInternals.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier

private fun RealModifier.u(): RealModifier = DG.unwrap(this)
private fun RealModifier.w(): DG = DG.wrap(this)
/**
 * The Long is taken as Color's packed value bit for bit, not as an ARGB int. toULong keeps the
 * bits, so Longs with the top bit set stay valid.
 */
internal fun color(c: Long): Color = Color(c.toULong())

/** Modifier.Companion as AboutScreen/ScreenContentLambda name it. */
interface ModifierCompanion : RealModifier {
    companion object {
        @JvmField val INSTANCE: DG = DG.d
        @JvmField val instance: DG = DG.d
    }
}

/** PaddingKt (R8 members), DashcamScreens2. */
object PaddingKt {
    @JvmStatic fun f(m: RealModifier, all: Float): DG = m.u().padding(all.dp).w()
    /**
     * A set mask bit drops that argument to 0.dp: bit 1 for horizontal, bit 2 for vertical. With h
     * 8, v 4 and mask 1, the sides get 0.dp and the top and bottom get 4.dp.
     */
    @JvmStatic fun h(m: RealModifier, h: Float, v: Float, mask: Int): DG =
        m.u().padding(horizontal = if (mask and 1 != 0) 0.dp else h.dp, vertical = if (mask and 2 != 0) 0.dp else v.dp).w()
    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom in that order, so mask 5 keeps only
     * top and bottom.
     */
    @JvmStatic fun j(m: RealModifier, s: Float, t: Float, e: Float, b: Float, mask: Int): DG = m.u().padding(
        if (mask and 1 != 0) 0.dp else s.dp, if (mask and 2 != 0) 0.dp else t.dp,
        if (mask and 4 != 0) 0.dp else e.dp, if (mask and 8 != 0) 0.dp else b.dp).w()
}

/** BackgroundKt.b = background(color, shape). */
object BackgroundKt {
    @JvmStatic fun b(m: RealModifier, c: Long, shape: Shape): DG = m.u().background(color(c), shape).w()
}

object Clipping { @JvmStatic fun clip(m: RealModifier, shape: Shape): DG = m.u().clip(shape).w() }
object WithShape { @JvmStatic fun withShape(m: RealModifier, shape: Shape): DG = m.u().clip(shape).w() }

object Borders {
    @JvmStatic fun border(m: RealModifier, width: Float, c: Long, shape: Shape): DG = m.u().border(width.dp, color(c), shape).w()
}

object InsetModifiers {
    @JvmStatic fun topInsets(m: RealModifier): DG = m.u().statusBarsPadding().w()
    @JvmStatic fun bottomInsets(m: RealModifier): DG = m.u().navigationBarsPadding().w()
}

object InsetsPadding {
    @JvmStatic fun safeArea(m: RealModifier): DG = m.u().safeDrawingPadding().w()
    @JvmStatic fun bottomInset(m: RealModifier): DG = m.u().navigationBarsPadding().w()
}

/** BoxScopeInstance with R8 names: field a = the instance, a(alignment) = Modifier.align(alignment). */
class BoxScopeInstance private constructor() : BoxScope by UiInternals.boxScope() {
    /**
     * The alignment is applied to the bare Modifier companion inside the borrowed BoxScope, so the
     * result holds only the alignment and is not chained onto an existing modifier.
     */
    fun a(alignment: Alignment): DG = UiInternals.boxScope().run { RealModifier.align(alignment) }.w()
    companion object { @JvmField val a = BoxScopeInstance() }
}

/** RowScopeInstance; weight(m) = weight(1f, fill = true). */
class RowScopeImpl private constructor() : RowScope by UiInternals.rowScope() {
    /**
     * With fill = true, two weighted children split the row's remaining width equally.
     */
    fun weight(m: RealModifier): DG = UiInternals.rowScope().run { m.u().weight(1f, true) }.w()
    companion object { @JvmField val INSTANCE = RowScopeImpl() }
}

internal fun scrollModifier(m: RealModifier, state: ScrollState): DG = m.u().verticalScroll(state).w()

/** BorderKt.border(width, color, shape). */
object st0 {
    @JvmStatic fun d(m: RealModifier, width: Float, c: Long, shape: Shape): DG = m.u().border(width.dp, color(c), shape).w()
}

/** RowKt.rowMeasurePolicy (ScreenContentLambda). */
object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any, alignment: Any, nf: Nf, changed: Int): FF = Ui2Policies.row(arrangement, alignment, nf, changed)
}
