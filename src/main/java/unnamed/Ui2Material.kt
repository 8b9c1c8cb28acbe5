// material3 / foundation composables under the compiled screens' R8 and invented names. A default-mask bit (original
// parameter position) or an R8 placeholder argument (null, 0, false in a call without mask) means the library default.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier as RealModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Tests bit i of a default mask. For def = 6 (binary 110), on(1) and on(2) are true and on(0) is
 * false.
 */
private fun Int.on(i: Int) = this and (1 shl i) != 0
/**
 * A null modifier becomes the empty Modifier. Anything else is unwrapped through DG, so callers
 * may pass either.
 */
private fun m2(m: RealModifier?): RealModifier = if (m == null) RealModifier else DG.unwrap(m)
/**
 * Decodes a packed text unit. The low 32 bits hold the float's raw bits and the next byte holds
 * the unit type.
 */
private fun textUnit(l: Long): TextUnit {
    val v = Float.fromBits(l.toInt())
    // Type 1 gives sp and type 2 gives em. Any other type, 0 included, gives Unspecified whatever
    // the float is. For example, type 1 with value 14f yields 14.sp.
    return when ((l ushr 32) and 0xFF) { 1L -> v.sp; 2L -> v.em; else -> TextUnit.Unspecified }
}
/**
 * Accepts either an X40, whose align is read, or a TextAlign directly. Any other value yields
 * null, and Text then applies no alignment override.
 */
private fun textAlign(a: Any?): TextAlign? = (a as? X40)?.align ?: a as? TextAlign
private fun fontWeight(w: Any?): FontWeight? = w as? FontWeight
/**
 * The cast only lets callers invoke the value as a no-argument function, and whatever the lambda
 * returns is discarded.
 */
@Suppress("UNCHECKED_CAST") private fun fn0(f: Any?): () -> Unit = f as () -> Unit
@Suppress("UNCHECKED_CAST") private fun fn1(f: Any?): (Any?) -> Unit = f as (Any?) -> Unit
/**
 * Maps 1 to Round and 2 to Square. 0 and every other value give Butt, which the progress
 * indicators treat as "use the library default" because they test for 0 before calling this.
 */
private fun cap(i: Int) = when (i) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

/** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 *  style); def bits: 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow,
 *  12 softWrap, 13 maxLines, 14 minLines, 16 style. */
private fun text(text: String, modifier: RealModifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
                 textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
                 nf: Nf, def: Int) = nf.show {
    // The overflow argument is 1-based into this list: 2 selects Ellipsis and 5 selects
    // MiddleEllipsis. A value of 0, or one past the end, falls back to Clip through getOrElse.
    val ov = TextOverflow.run { listOf(Clip, Ellipsis, Visible, StartEllipsis, MiddleEllipsis) }
    // Each set def bit replaces its argument with the library default. softWrap becomes true
    // whenever bit 12 is set, whatever was passed. maxLines becomes Int.MAX_VALUE and minLines
    // becomes 1. A null style also falls back to LocalTextStyle.current, so bit 16 is not needed
    // to get the theme style.
    Text(text, if (def.on(1)) RealModifier else m2(modifier),
        color = if (def.on(2)) Color.Unspecified else ui2Color(color),
        fontSize = if (def.on(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (def.on(5)) null else fontWeight(fontWeight),
        letterSpacing = if (def.on(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (def.on(9)) null else textAlign(textAlign),
        lineHeight = if (def.on(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (def.on(11)) TextOverflow.Clip else ov.getOrElse(overflow - 1) { TextOverflow.Clip },
        softWrap = def.on(12) || softWrap,
        maxLines = if (def.on(13)) Int.MAX_VALUE else maxLines,
        minLines = if (def.on(14)) 1 else minLines,
        style = if (def.on(16) || style == null) androidx.compose.material3.LocalTextStyle.current else q60.real(style))
}

/**
 * Takes the same seventeen arguments as the TextDisplay entry points and routes them straight into
 * the private text(), with def deciding which arguments are replaced by defaults.
 */
object W50 {
    @JvmStatic fun b(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                     min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = text(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, def)
}
object TextDisplay {
    /**
     * The call to text with fifteen arguments resolves to the private top-level function, not to
     * this object's seventeen-argument text member. If the two signatures ever matched, b and text
     * would call each other forever.
     */
    @JvmStatic fun b(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                     min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = text(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, def)
    /**
     * Like the other aliases below, this only forwards to b, so all of them behave identically.
     */
    @JvmStatic fun text(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                        min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = b(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, ch, ch1, def)
    @JvmStatic fun Text(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                        min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = b(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, ch, ch1, def)
    @JvmStatic fun show(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                        min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = b(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, ch, ch1, def)
    @JvmStatic fun display(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                           min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = b(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, ch, ch1, def)
    @JvmStatic fun render(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                          min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = b(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, ch, ch1, def)
}
object TextViews {
    /**
     * Goes through TextDisplay.b, so it shares exactly the default handling of W50.b.
     */
    @JvmStatic fun text(t: String, m: RealModifier?, c: Long, fs: Long, fw: Any?, ls: Long, ta: Any?, lh: Long, ov: Int, sw: Boolean, max: Int,
                        min: Int, style: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = TextDisplay.b(t, m, c, fs, fw, ls, ta, lh, ov, sw, max, min, style, nf, ch, ch1, def)
}

/** Icon(imageVector, contentDescription, modifier, tint); def bits 2 modifier, 3 tint (LocalContentColor). */
private fun icon(v: Any, desc: String?, m: RealModifier?, tint: Long, nf: Nf, def: Int) = nf.show {
    // v is converted by yx.real before Icon sees it. With def bit 3, the tint is
    // LocalContentColor.current, read at composition time, so the icon follows the surrounding
    // content colour.
    Icon(yx.real(v), desc, if (def.on(2)) RealModifier else m2(m), if (def.on(3)) LocalContentColor.current else ui2Color(tint))
}
object ox { @JvmStatic fun a(v: Any, desc: String?, m: RealModifier?, tint: Long, nf: Nf, ch: Int, def: Int) = icon(v, desc, m, tint, nf, def) }
object IconDisplay {
    @JvmStatic fun a(v: Any, desc: String?, m: RealModifier?, tint: Long, nf: Nf, ch: Int, def: Int) = icon(v, desc, m, tint, nf, def)
    @JvmStatic fun show(v: Any, desc: String?, m: RealModifier?, tint: Long, nf: Nf, ch: Int, def: Int) = icon(v, desc, m, tint, nf, def)
    @JvmStatic fun display(v: Any, desc: String?, m: RealModifier?, tint: Long, nf: Nf, ch: Int, def: Int) = icon(v, desc, m, tint, nf, def)
    @JvmStatic fun render(v: Any, desc: String?, m: RealModifier?, tint: Long, nf: Nf, ch: Int, def: Int) = icon(v, desc, m, tint, nf, def)
}
/**
 * Qualified with the package so the call targets the private top-level icon, not this object's own
 * icon.
 */
object IconViews { @JvmStatic fun icon(v: Any, desc: String?, m: RealModifier?, tint: Long, nf: Nf, ch: Int, def: Int) = unnamed.icon(v, desc, m, tint, nf, def) }

/** Spacer(modifier). */
private fun spacer(nf: Nf, m: RealModifier) = nf.show { Spacer(m2(m)) }
object Ss0 { @JvmStatic fun a(nf: Nf, m: RealModifier) = spacer(nf, m) }
object SpacerBox {
    /**
     * Inside SpacerBox, this unqualified call binds to the member spacer below, which then reaches
     * the top-level function.
     */
    @JvmStatic fun a(nf: Nf, m: RealModifier) = spacer(nf, m)
    /**
     * Must stay qualified. An unqualified spacer(nf, m) here would call this same member and
     * recurse without end.
     */
    @JvmStatic fun spacer(nf: Nf, m: RealModifier) = unnamed.spacer(nf, m)
    @JvmStatic fun Spacer(nf: Nf, m: RealModifier) = unnamed.spacer(nf, m)
}
object Spacers { @JvmStatic fun spacer(nf: Nf, m: RealModifier) = unnamed.spacer(nf, m) }
object SpacerHost { @JvmStatic fun show(nf: Nf, m: RealModifier) = unnamed.spacer(nf, m) }

/** ButtonKt: a = Button, b = OutlinedButton, c = TextButton; def bits 1 modifier, 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border. */
object Ct0 {
    /**
     * enabled becomes true when bit 2 is set. A null shape takes ButtonDefaults.shape even without
     * bit 3. colors, when present, must already be ButtonColors or the cast throws. content is
     * adapted by ui2RowContent into the RowScope slot.
     */
    @JvmStatic fun a(onClick: Any, m: RealModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
                     content: Any, nf: Nf, ch: Int, def: Int) = nf.show {
        Button(fn0(onClick), if (def.on(1)) RealModifier else m2(m), def.on(2) || enabled,
            if (def.on(3) || shape == null) ButtonDefaults.shape else eB0.real(shape),
            if (def.on(4) || colors == null) ButtonDefaults.buttonColors() else colors as ButtonColors,
            content = ui2RowContent(content))
    }
    /**
     * Same rules as a, but the defaults come from the outlined variants: outlinedShape and
     * outlinedButtonColors.
     */
    @JvmStatic fun b(onClick: Any, m: RealModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     content: Any, nf: Nf, ch: Int, def: Int) = nf.show {
        OutlinedButton(fn0(onClick), if (def.on(1)) RealModifier else m2(m), def.on(2) || enabled,
            if (def.on(3) || shape == null) ButtonDefaults.outlinedShape else eB0.real(shape),
            if (def.on(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors as ButtonColors,
            content = ui2RowContent(content))
    }
    /**
     * Same rules again, with textShape and textButtonColors as the fallbacks.
     */
    @JvmStatic fun c(onClick: Any, m: RealModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                     content: Any, nf: Nf, ch: Int, def: Int) = nf.show {
        TextButton(fn0(onClick), if (def.on(1)) RealModifier else m2(m), def.on(2) || enabled,
            if (def.on(3) || shape == null) ButtonDefaults.textShape else eB0.real(shape),
            if (def.on(4) || colors == null) ButtonDefaults.textButtonColors() else colors as ButtonColors,
            content = ui2RowContent(content))
    }
}

/** cb.a = ButtonDefaults (an LM), cb.a(container, content) = ButtonDefaults.buttonColors; def bit 1 keeps the content colour. */
object cb {
    /**
     * LM with all four sides zero, which is PaddingValues of 0.dp on every edge.
     */
    @JvmField val a = LM(0f, 0f, 0f, 0f)
    /**
     * r is assigned inside the block passed to nf.show, and the !! requires that block to have run
     * before show returns. Otherwise this throws a NullPointerException.
     */
    @JvmStatic fun a(container: Long, content: Long, nf: Nf, def: Int): ButtonColors {
        var r: ButtonColors? = null
        // With def bit 1 only the container colour is set, and contentColor keeps ButtonDefaults'
        // own choice.
        nf.show { r = if (def.on(1)) ButtonDefaults.buttonColors(containerColor = ui2Color(container))
                      else ButtonDefaults.buttonColors(containerColor = ui2Color(container), contentColor = ui2Color(content)) }
        return r!!
    }
}

/** PaddingValues(start, top, end, bottom) in dp. */
class LM(s: Float, t: Float, e: Float, b: Float) : PaddingValues by PaddingValues(s.dp, t.dp, e.dp, b.dp)
/** PaddingValues(all) as PhoneNumberScreens builds it; systemBarsPadding is Modifier.systemBarsPadding(). */
class Insets(s: Float, t: Float, e: Float, b: Float) : PaddingValues by PaddingValues(s.dp, t.dp, e.dp, b.dp) {
    companion object {
        /**
         * Unwraps to a real Modifier, appends systemBarsPadding, and wraps the result again so
         * callers keep getting a DG.
         */
        @JvmStatic fun systemBarsPadding(m: RealModifier): DG =
            DG.wrap(DG.unwrap(m).systemBarsPadding())
    }
}
/** Arrangement.spacedBy(dp). */
class ListSpacing(space: Float) : n7(space)

/** ProgressIndicatorKt: a circular(progress), b circular, c linear(progress), d linear. */
object hR {
    /**
     * progress must be a () -> Any? that returns a Float. The indicator calls it whenever it reads
     * the progress. A track of exactly 0L, a strokeCap of 0 or a gap of 0f each select the
     * determinate library default, so those exact values cannot be passed through.
     */
    @JvmStatic fun a(progress: Any, m: RealModifier?, color: Long, strokeWidth: Float, track: Long, strokeCap: Int, gap: Float, nf: Nf, ch: Int) = nf.show {
        CircularProgressIndicator({ (progress as () -> Any?)() as Float }, m2(m), ui2Color(color), strokeWidth.dp,
            if (track == 0L) ProgressIndicatorDefaults.circularDeterminateTrackColor else ui2Color(track),
            if (strokeCap == 0) ProgressIndicatorDefaults.CircularDeterminateStrokeCap else cap(strokeCap),
            if (gap == 0f) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gap.dp)
    }
    /**
     * Unlike a, c and d, this one chooses defaults by def bits 3 and 4 rather than by zero values,
     * so a zero track or cap is used as given.
     */
    @JvmStatic fun b(m: RealModifier?, color: Long, strokeWidth: Float, track: Long, strokeCap: Int, nf: Nf, ch: Int, def: Int) = nf.show {
        CircularProgressIndicator(m2(m), ui2Color(color), strokeWidth.dp,
            if (def.on(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else ui2Color(track),
            if (def.on(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else cap(strokeCap))
    }
    /**
     * Uses the same zero-means-default rule as a, with the linear defaults.
     */
    @JvmStatic fun c(progress: Any, m: RealModifier?, color: Long, track: Long, strokeCap: Int, gap: Float, stop: Any?, nf: Nf, ch: Int) = nf.show {
        LinearProgressIndicator({ (progress as () -> Any?)() as Float }, m2(m), ui2Color(color),
            if (track == 0L) ProgressIndicatorDefaults.linearTrackColor else ui2Color(track),
            if (strokeCap == 0) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap),
            if (gap == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gap.dp)
    }
    /**
     * Indeterminate linear form: no progress lambda, and the same zero checks for track, cap and
     * gap.
     */
    @JvmStatic fun d(m: RealModifier?, color: Long, track: Long, strokeCap: Int, gap: Float, nf: Nf, ch: Int) = nf.show {
        LinearProgressIndicator(m2(m), ui2Color(color),
            if (track == 0L) ProgressIndicatorDefaults.linearTrackColor else ui2Color(track),
            if (strokeCap == 0) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap),
            if (gap == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gap.dp)
    }
}

interface y00
interface SliderColorSet
/**
 * Wraps the library SliderColors so one object satisfies both y00 and SliderColorSet. Z00 and
 * Sliders read r back, and anything else they receive makes them fall back to
 * SliderDefaults.colors().
 */
class Ui2SliderColors(@JvmField val r: SliderColors) : y00, SliderColorSet

private fun sliderColors(thumb: Long, activeTrack: Long, nf: Nf): Ui2SliderColors {
    var r: SliderColors? = null
    // Same capture pattern as cb.a: the block must run inside show before r!! is read.
    nf.show { r = SliderDefaults.colors(thumbColor = ui2Color(thumb), activeTrackColor = ui2Color(activeTrack)) }
    return Ui2SliderColors(r!!)
}
/** SliderDefaults.colors(thumbColor, activeTrackColor). */
object F00 { @JvmStatic fun g(thumb: Long, activeTrack: Long, nf: Nf) = sliderColors(thumb, activeTrack, nf) }
object SliderStyle {
    @JvmStatic fun colors(thumb: Long, activeTrack: Long, nf: Nf) = sliderColors(thumb, activeTrack, nf)
}

/** RangeSlider(value, onValueChange, modifier, valueRange, colors); the change handler gets a gd. */
object Z00 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: Any, onChange: Any, m: RealModifier?, enabled: Boolean, range: Any, colors: Any?, nf: Nf, ch: Int) = nf.show {
        // value and range must be ClosedFloatingPointRange<Float>. Each change is repackaged as
        // gd(start, endInclusive) before onChange gets it.
        RangeSlider(value as ClosedFloatingPointRange<Float>, { fn1(onChange)(gd(it.start, it.endInclusive)) }, m2(m), valueRange = range as ClosedFloatingPointRange<Float>,
            colors = (colors as? Ui2SliderColors)?.r ?: SliderDefaults.colors())
    }
}

/** The SliderRow change handler: the slider's float snapped to step within range, handed to onChange as an Int. */
class SliderChangeHandler(private val onChange: ValueCallback, private val step: Int, private val range: ValueRange) : ValueCallback {
    /**
     * The float is snapped to the nearest multiple of step counted from range.first, then clamped.
     * With range 0..100 and step 5, 12.6 gives 12.6 / 5 = 2.52, which rounds to 3, so onChange
     * gets 15. A step of 0 or below behaves as 1.
     */
    override fun invoke(p1: Any?): Any? {
        val s = if (step <= 0) 1 else step
        // Math.round rounds halves up, so with step 5, 12.5 snaps to 15 and 12.4 snaps to 10.
        val v = range.first + Math.round(((p1 as Number).toFloat() - range.first) / s) * s
        // Clamping catches input outside the range. Rounding can only move the value to a multiple
        // of step counted from range.first, so a float past the range could otherwise give a value
        // beyond range.last.
        return onChange.invoke(v.coerceIn(range.first, range.last))
    }
}

/** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors); def bits 2..8. */
object Sliders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun slider(value: Float, onChange: Any, m: RealModifier?, enabled: Boolean, range: Any, steps: Any?,
                          colors: Any?, finished: Any?, nf: Nf, ch: Int, def: Int) = nf.show {
        // With def bit 4 the range is 0f..1f. Otherwise range must be a
        // ClosedFloatingPointRange<Float>. The float reaches onChange unchanged, and a
        // SliderChangeHandler can be passed as onChange to snap it.
        Slider(value, { fn1(onChange)(it) }, if (def.on(2)) RealModifier else m2(m), def.on(3) || enabled,
            if (def.on(4)) 0f..1f else range as ClosedFloatingPointRange<Float>, colors = (colors as? Ui2SliderColors)?.r ?: SliderDefaults.colors())
    }
}

/** CheckboxColors with its twelve colours. */
class Bc(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long,
         @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long) {
    /**
     * The twelve colours are stored in the order CheckboxColors declares them. real depends on
     * that same order to rebuild the object, so the field order must not change.
     */
    constructor(r: CheckboxColors) : this(ui2Long(r.checkedCheckmarkColor), ui2Long(r.uncheckedCheckmarkColor), ui2Long(r.checkedBoxColor),
        ui2Long(r.uncheckedBoxColor), ui2Long(r.disabledCheckedBoxColor), ui2Long(r.disabledUncheckedBoxColor),
        ui2Long(r.disabledIndeterminateBoxColor), ui2Long(r.checkedBorderColor), ui2Long(r.uncheckedBorderColor),
        ui2Long(r.disabledBorderColor), ui2Long(r.disabledUncheckedBorderColor), ui2Long(r.disabledIndeterminateBorderColor))
    /**
     * The object is rebuilt on every read of real, converting each stored Long back through
     * ui2Color.
     */
    val real get() = CheckboxColors(ui2Color(a), ui2Color(b), ui2Color(c), ui2Color(d), ui2Color(e), ui2Color(f), ui2Color(g),
        ui2Color(h), ui2Color(i), ui2Color(j), ui2Color(k), ui2Color(l))
}
/** CheckboxDefaults.colors() of a colour scheme. */
object Bu0 { @JvmStatic fun b(scheme: Gd) = Bc(Ui2Internals.checkboxColors(scheme.real)) }

/** Checkbox(checked, onCheckedChange, modifier, enabled, colors); def bits 2 modifier, 3 enabled, 4 colors. */
object Gc {
    @JvmStatic fun a(checked: Boolean, onChange: Any?, m: RealModifier?, enabled: Boolean, colors: Bc?, nf: Nf, ch: Int, def: Int) = nf.show {
        // A null onChange passes a null callback, which the library Checkbox treats as not
        // clickable. enabled becomes true when bit 3 is set, and a null colors falls back to
        // CheckboxDefaults.colors().
        Checkbox(checked, onChange?.let { f -> { v: Boolean -> fn1(f)(v) } }, if (def.on(2)) RealModifier else m2(m), def.on(3) || enabled,
            if (def.on(4) || colors == null) CheckboxDefaults.colors() else colors.real)
    }
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, ...);
 *  def bits 2 modifier, 3 dismissButton, 4 icon, 5 title, 6 text, 7 shape, 8 containerColor. */
private fun dialog(onDismiss: Any, confirm: Any, m: RealModifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
                   container: Long, nf: Nf, def: Int) = nf.show {
    // confirm goes through slot0 because it is required. The optional slots go through slot, and
    // their def bits turn them into null, so the dialog omits them. A null shape falls back to
    // AlertDialogDefaults.shape even without bit 7.
    AlertDialog(fn0(onDismiss), slot0(confirm), if (def.on(2)) RealModifier else m2(m),
        if (def.on(3)) null else slot(dismiss), if (def.on(4)) null else slot(icon), if (def.on(5)) null else slot(title),
        if (def.on(6)) null else slot(text),
        shape = if (def.on(7) || shape == null) androidx.compose.material3.AlertDialogDefaults.shape else eB0.real(shape),
        containerColor = if (def.on(8)) androidx.compose.material3.AlertDialogDefaults.containerColor else ui2Color(container))
}
object Hp0 {
    /**
     * Hp0, Dialogs and ModalHost take the same full argument list and all hand the first nine
     * arguments, nf and def to dialog().
     */
    @JvmStatic fun a(onDismiss: Any, confirm: Any, m: RealModifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
                     container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
                     nf: Nf, ch: Int, def: Int) = dialog(onDismiss, confirm, m, dismiss, icon, title, text, shape, container, nf, def)
}
object Dialogs {
    @JvmStatic fun alertDialog(onDismiss: Any, confirm: Any, m: RealModifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
                               container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
                               nf: Nf, ch: Int, def: Int) = dialog(onDismiss, confirm, m, dismiss, icon, title, text, shape, container, nf, def)
}
object ModalHost {
    @JvmStatic fun show(onDismiss: Any, confirm: Any, m: RealModifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Any?,
                        container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
                        nf: Nf, ch: Int, def: Int) = dialog(onDismiss, confirm, m, dismiss, icon, title, text, shape, container, nf, def)
}

/** IconButton(onClick, content) (modifier, enabled and colors are R8 placeholders). */
private fun iconButton(onClick: Any, m: RealModifier?, content: Any, nf: Nf) = nf.show { IconButton(fn0(onClick), m2(m), content = slot0(content)) }
/**
 * oz0 and IconButtonHost both funnel into iconButton, which passes only onClick, the modifier and
 * the content.
 */
object oz0 { @JvmStatic fun a(onClick: Any, m: RealModifier?, enabled: Boolean, colors: Any?, content: Any, nf: Nf, ch: Int) = iconButton(onClick, m, content, nf) }
object IconButtonHost {
    @JvmStatic fun show(onClick: Any, m: RealModifier?, enabled: Boolean, colors: Any?, content: Any, nf: Nf, ch: Int) = iconButton(onClick, m, content, nf)
}

/** OutlinedTextField(value, onValueChange, modifier, label, placeholder, leading/trailing icons, singleLine). */
object TextFieldHost {
    @JvmStatic fun show(value: String, onChange: Any, m: RealModifier?, enabled: Boolean, readOnly: Any?, style: Any?, label: Any?,
                        placeholder: Any?, leading: Any?, trailing: Any?, supporting: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                        source: Any?, shape: Any?, nf: Nf, ch: Int, ch1: Int, def: Int) = nf.show {
        // The field shows only the value argument, so the caller must feed the String that
        // onChange receives back into value for typing to appear. Null label, placeholder or icon
        // arguments go through slot.
        OutlinedTextField(value, { fn1(onChange)(it) }, m2(m), label = slot(label), placeholder = slot(placeholder),
            leadingIcon = slot(leading), trailingIcon = slot(trailing), singleLine = singleLine)
    }
}

/** FlowRow(modifier, horizontalArrangement, verticalArrangement, content); the other arguments are R8 placeholders. */
object ys {
    @JvmStatic fun a(m: RealModifier?, h: Any, v: Any, a1: Int, a2: Int, overflow: Any?, content: Any, nf: Nf, ch: Int) = nf.show {
        // n7.h and n7.v turn the two arrangement arguments into horizontal and vertical
        // arrangements. content is called through callProject with the real scope wrapped in
        // UiFlowRowScope, the current composer wrapped in Nf, and a changed mask of 0.
        FlowRow(m2(m), n7.h(h), n7.v(v)) { callProject(content, UiFlowRowScope(this), Nf.of(currentComposer), 0) }
    }
}

