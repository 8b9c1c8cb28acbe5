/*
 * Wraps Material 3 and foundation composables so that screen code can call them with untyped
 * arguments, an Nf composer handle and an int mask of defaulted parameters. Each entry point runs
 * the real composable inside nf.show. Callbacks become lambdas over callProject, modifiers pass
 * through mod, and packed colour longs through color. A set bit in the defaults mask picks the
 * library default over the passed value, and a null or mistyped shape, colour set or padding falls
 * back to the matching defaults object. Theme values reach the screens through I20-wrapped
 * composition locals computed from the current MaterialTheme, and several objects forward to one
 * shared private helper.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.ColorScheme as RealColorScheme
import androidx.compose.material3.Shapes as RealShapes
import androidx.compose.ui.Modifier as RealModifier

// material3 / foundation composables under the compiled screens' names: null and default-mask bits mean the library default.
private fun Int.bit(i: Int) = this and (1 shl i) != 0
/**
 * A null modifier stands for the empty Modifier; any other value goes through DG.unwrap before it
 * reaches the library.
 */
private fun mod(m: RealModifier?): RealModifier = if (m == null) RealModifier else DG.unwrap(m)
/**
 * Both 0L and 16L select the given default; any other packed value is converted with color.
 * Example: colorOr(16L, linearColor) returns linearColor unchanged.
 */
private fun colorOr(c: Long, dflt: Color): Color = if (c == 0L || c == 16L) dflt else color(c)
/**
 * fn is captured, not run, here; each invocation of the returned lambda calls callProject(fn)
 * again.
 */
private fun click(fn: Any?): () -> Unit = { callProject(fn) }

internal fun rowContent(fn: Any?): @Composable RowScope.() -> Unit = ui2RowContent(fn)
/**
 * The block calls fn with BoxScopeInstance.a as the scope, the current composer wrapped by Nf.of,
 * and a changed value of 0.
 */
internal fun boxContent(fn: Any?): @Composable BoxScope.() -> Unit = { callProject(fn, BoxScopeInstance.a, Nf.of(currentComposer), 0) }

/**
 * Both fields hold the same nn0.a value under two spellings.
 */
object ShapeDefaults {
    @JvmField val RECTANGLE = nn0.a
    @JvmField val rectangle = nn0.a
}

object RoundedCorner {
    @JvmStatic fun rounded(dp: Float) = VU.a(dp)
}

/** MaterialTheme shapes (Shapes) as a value with field large. */
class ShapeSet(@JvmField val shapes: RealShapes) {
    /**
     * large is wrapped once at construction, so it reflects the Shapes passed in, not any later
     * theme change.
     */
    @JvmField val large: CornerShape = eB0(shapes.large)
}

object ShapeLocals {
    /**
     * When nothing provides this local, each read builds a fresh ShapeSet from the current
     * localShapes value.
     */
    @JvmField val LOCAL = I20(compositionLocalWithComputedDefaultOf { ShapeSet(UiInternals.localShapes().currentValue) })
}

/** MaterialTheme colour scheme as the screens hold it. */
class ColorScheme(@JvmField val scheme: RealColorScheme)

/** The app colour scheme (ColorValue: primary, secondaryText, error) from the theme's ColorScheme. */
object ColorLocals { @JvmField val LOCAL = Hd.a }

/** Typography as ScreenContentLambda reads it: body = bodyMedium, caption = bodySmall (as h80). */
class Typography(t: androidx.compose.material3.Typography) {
    @JvmField val body: TextStyle = q60(t.bodyMedium)
    @JvmField val caption: TextStyle = q60(t.bodySmall)
}

object TypographyLocal {
    /**
     * Same computed-default pattern as ShapeLocals: a fresh Typography from the current
     * MaterialTheme typography whenever the local is unprovided.
     */
    @JvmField val current = I20(compositionLocalWithComputedDefaultOf { Typography(UiInternals.localTypography().currentValue) })
}

object ColorSchemeLocals {
    /**
     * Unprovided reads wrap the current MaterialTheme colour scheme in a new ColorScheme each
     * time.
     */
    @JvmField val LOCAL = I20(compositionLocalWithComputedDefaultOf { ColorScheme(UiInternals.localColorScheme().currentValue) })
}

/** ButtonColors; copy(container, content, disabledContainer, disabledContent). */
class ButtonPalette(@JvmField val colors: ButtonColors) {
    /**
     * Each packed colour is converted with color and passed positionally to ButtonColors.copy; the
     * original palette is left unchanged.
     */
    fun copy(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
        ButtonPalette(colors.copy(color(container), color(content), color(disabledContainer), color(disabledContent)))
}

object ButtonStyles {
    /**
     * Every Shape call is delegated to CircleShape, so buttons using this shape are fully rounded,
     * and the object also satisfies ButtonShape.
     */
    @JvmField val defaultShape: ButtonShape = object : ButtonShape, Shape by CircleShape {}
    /**
     * Always the outlined-button colours for the given scheme, whatever button they are later
     * applied to.
     */
    @JvmStatic fun colorsFrom(scheme: ColorScheme) = ButtonPalette(UiInternals.outlinedButtonColors(scheme.scheme))
}

object FontWeights {
    /**
     * TITLE is weight 600 (SemiBold) and EMPHASIS weight 700 (Bold).
     */
    @JvmField val TITLE = FontWeight.SemiBold
    @JvmField val EMPHASIS = FontWeight.Bold
}

/** KeyboardOptions; the only caller asks for the e-mail keyboard. */
class InputOptions(mask: Int) {
    /**
     * mask plays no part: every instance gets the e-mail keyboard type, with all other keyboard
     * options at their defaults.
     */
    @JvmField val options = KeyboardOptions(keyboardType = KeyboardType.Email)
}

/**
 * Each instance delegates to its own PasswordVisualTransformation with the default mask character.
 */
class PasswordMask : VisualTransformation by PasswordVisualTransformation()

/**
 * Accepts a ButtonPalette, whose colors are unwrapped, or a raw ButtonColors; any other value,
 * null included, gives null so that the caller falls back to its default.
 */
private fun buttonColors(c: Any?): ButtonColors? = (c as? ButtonPalette)?.colors ?: c as? ButtonColors

object ActionButton {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic fun primary(onClick: Any?, m: RealModifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
                           padding: Any?, content: Any?, nf: Nf, changed: Int, defaults: Int) = nf.show {
        // Bit 2 of defaults marks enabled as defaulted and forces true. A border that is not a
        // BorderStroke becomes null, which is Button's own default, and a missing shape, colours
        // or padding uses ButtonDefaults.
        Button(click(onClick), mod(m), if (defaults.bit(2)) true else enabled, shape ?: ButtonDefaults.shape,
            buttonColors(colors) ?: ButtonDefaults.buttonColors(), border = border as? BorderStroke,
            contentPadding = padding as? PaddingValues ?: ButtonDefaults.ContentPadding, content = rowContent(content))
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic fun text(onClick: Any?, m: RealModifier?, enabled: Boolean, shape: Shape?, colors: Any?, padding: Any?, content: Any?,
                        nf: Nf, changed: Int, defaults: Int) = nf.show {
        // Same mask rule as primary, with the text-button shape, colours and content padding as
        // fallbacks.
        TextButton(click(onClick), mod(m), if (defaults.bit(2)) true else enabled, shape ?: ButtonDefaults.textShape,
            buttonColors(colors) ?: ButtonDefaults.textButtonColors(),
            contentPadding = padding as? PaddingValues ?: ButtonDefaults.TextButtonContentPadding, content = rowContent(content))
    }

    /**
     * Forwards every argument to text unchanged.
     */
    @JvmStatic fun show(onClick: Any?, m: RealModifier?, enabled: Boolean, shape: Shape?, colors: Any?, padding: Any?, content: Any?,
                        nf: Nf, changed: Int, defaults: Int) = text(onClick, m, enabled, shape, colors, padding, content, nf, changed, defaults)
}

/** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
private fun outlined(onClick: Any?, m: RealModifier?, enabled: Boolean, shape: Shape?, colors: Any?, border: Any?, padding: Any?,
                     content: Any?, nf: Nf, defaults: Int) = nf.show {
    // The fallback outline is computed from the same effective enabled value, so a defaulted
    // enabled draws the enabled border even when false was passed.
    OutlinedButton(click(onClick), mod(m), if (defaults.bit(2)) true else enabled, shape ?: ButtonDefaults.outlinedShape,
        buttonColors(colors) ?: ButtonDefaults.outlinedButtonColors(),
        border = border as? BorderStroke ?: ButtonDefaults.outlinedButtonBorder(if (defaults.bit(2)) true else enabled),
        contentPadding = padding as? PaddingValues ?: ButtonDefaults.ContentPadding, content = rowContent(content))
}

object OutlinedButtons {
    /**
     * Forwards to outlined; changed takes no part.
     */
    @JvmStatic fun Button(onClick: Any?, m: RealModifier?, enabled: Boolean, shape: Shape?, colors: Any?, border: Any?, padding: Any?,
                          content: Any?, nf: Nf, changed: Int, defaults: Int) = outlined(onClick, m, enabled, shape, colors, border, padding, content, nf, defaults)
}

object ButtonWidgets {
    /**
     * Same forwarding as OutlinedButtons.Button.
     */
    @JvmStatic fun outlinedButton(onClick: Any?, m: RealModifier?, enabled: Boolean, shape: Shape?, colors: Any?, border: Any?, padding: Any?,
                                  content: Any?, nf: Nf, changed: Int, defaults: Int) = outlined(onClick, m, enabled, shape, colors, border, padding, content, nf, defaults)
}

/** IconButton(onClick, modifier, enabled, colors, content); the compiled callers pass false for a default enabled. */
object IconActionButton {
    /**
     * IconButton receives only onClick, the modifier and content, so its enabled state and colours
     * are the library defaults.
     */
    @JvmStatic fun show(onClick: Any?, m: RealModifier?, enabled: Boolean, colors: Any?, content: Any?, nf: Nf, changed: Int) = nf.show {
        IconButton(click(onClick), mod(m), content = slot0(content))
    }
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
 *  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties). */
object DialogBox {
    @JvmStatic fun show(onDismiss: Any?, confirm: Any?, m: RealModifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?, shape: Shape?,
                        container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float, properties: Any?,
                        nf: Nf, changed: Int, defaults: Int) = nf.show {
        // Bits 8 to 12 select the AlertDialogDefaults container, icon, title and text colours and
        // the tonal elevation. Example: defaults = 0x300 sets bits 8 and 9, so the container and
        // icon colours use defaults while the title and text use the passed longs. properties may
        // be a cl, whose DialogProperties are used, or a DialogProperties; anything else gives
        // DialogProperties().
        AlertDialog(click(onDismiss), slot0(confirm), mod(m), slot(dismiss), slot(icon), slot(title), slot(text),
            shape ?: AlertDialogDefaults.shape,
            if (defaults.bit(8)) AlertDialogDefaults.containerColor else color(container),
            if (defaults.bit(9)) AlertDialogDefaults.iconContentColor else color(iconColor),
            if (defaults.bit(10)) AlertDialogDefaults.titleContentColor else color(titleColor),
            if (defaults.bit(11)) AlertDialogDefaults.textContentColor else color(textColor),
            if (defaults.bit(12)) AlertDialogDefaults.TonalElevation else elevation.dp,
            (properties as? cl)?.properties ?: properties as? DialogProperties ?: DialogProperties())
    }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
private fun spinner(m: RealModifier?, c: Long, width: Float, track: Long, cap: Int, nf: Nf, defaults: Int) = nf.show {
    // No progress value is given, so this is the indeterminate circular indicator. Bits 1 to 4
    // choose the default colour, stroke width, track colour and cap; otherwise width is read as dp
    // and cap goes through cap.
    CircularProgressIndicator(mod(m), if (defaults.bit(1)) ProgressIndicatorDefaults.circularColor else color(c),
        if (defaults.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else width.dp,
        if (defaults.bit(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(track),
        if (defaults.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else cap(cap))
}

/**
 * 1 gives Round and 2 gives Square; every other value, 0 and negatives included, gives Butt.
 */
private fun cap(i: Int) = when (i) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

object DividerBar {
    /**
     * Forwards to the circular spinner helper, like the other spinner aliases.
     */
    @JvmStatic fun spinner(m: RealModifier?, c: Long, width: Float, track: Long, cap: Int, nf: Nf, changed: Int, defaults: Int) = spinner(m, c, width, track, cap, nf, defaults)
}
/**
 * ProgressIndicator, Spinner and ProgressIndicators.circular all forward to the same spinner
 * helper with the same arguments.
 */
object ProgressIndicator {
    @JvmStatic fun spinner(m: RealModifier?, c: Long, width: Float, track: Long, cap: Int, nf: Nf, changed: Int, defaults: Int) = spinner(m, c, width, track, cap, nf, defaults)
}
object Spinner {
    @JvmStatic fun indicator(m: RealModifier?, c: Long, width: Float, track: Long, cap: Int, nf: Nf, changed: Int, defaults: Int) = spinner(m, c, width, track, cap, nf, defaults)
}

@OptIn(ExperimentalMaterial3Api::class)
object ProgressIndicators {
    @JvmStatic fun circular(m: RealModifier?, c: Long, width: Float, track: Long, cap: Int, nf: Nf, changed: Int, defaults: Int) = spinner(m, c, width, track, cap, nf, defaults)

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); zero means default. */
    @JvmStatic fun linearDeterminate(progress: Any?, m: RealModifier?, c: Long, track: Long, cap: Int, gap: Float, stop: Any?, nf: Nf, changed: Int) = nf.show {
        // progress is evaluated on each read by calling callProject and converting the Number to
        // Float; a non-Number result throws. The colours use colorOr, the cap is always
        // LinearStrokeCap, and a gap of 0f gives the default track gap, while for example 4f gives
        // 4.dp.
        LinearProgressIndicator({ (callProject(progress) as Number).toFloat() }, mod(m), colorOr(c, ProgressIndicatorDefaults.linearColor),
            colorOr(track, ProgressIndicatorDefaults.linearTrackColor), ProgressIndicatorDefaults.LinearStrokeCap,
            if (gap == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gap.dp)
    }

    /**
     * Indeterminate variant with the same colour, cap and gap rules, and no progress lambda.
     */
    @JvmStatic fun linearIndeterminate(m: RealModifier?, c: Long, track: Long, cap: Int, gap: Float, nf: Nf, changed: Int) = nf.show {
        LinearProgressIndicator(mod(m), colorOr(c, ProgressIndicatorDefaults.linearColor), colorOr(track, ProgressIndicatorDefaults.linearTrackColor),
            ProgressIndicatorDefaults.LinearStrokeCap, if (gap == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gap.dp)
    }
}

/** HorizontalDivider(modifier, thickness, color). */
private fun divider(m: RealModifier?, thickness: Float, c: Long, nf: Nf) = nf.show { HorizontalDivider(mod(m), thickness.dp, color(c)) }
/**
 * thickness is read as dp and c goes straight through color, with no default fallback.
 */
object Dividers { @JvmStatic fun horizontal(m: RealModifier?, thickness: Float, c: Long, nf: Nf, changed: Int) = divider(m, thickness, c, nf) }
/**
 * Same divider as Dividers.horizontal.
 */
object DividerBox { @JvmStatic fun Line(m: RealModifier?, thickness: Float, c: Long, nf: Nf, changed: Int) = divider(m, thickness, c, nf) }

/** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, visualTransformation,
 *  keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors); mask bits are the library's parameter indices. */
private fun field(value: String, onChange: Any?, m: RealModifier?, enabled: Boolean, style: Any?, label: Any?, placeholder: Any?, trailing: Any?,
                  transformation: Any?, options: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, nf: Nf, defaults: Int) = nf.show {
    // onChange receives the new text as callProject's second argument. Bit 3 forces enabled to
    // true, bit 17 sets singleLine to false, bit 18 sets maxLines to 1 for a single-line field or
    // Int.MAX_VALUE otherwise, and bit 19 sets minLines to 1. Example: bits 17 and 18 set with
    // singleLine = true give singleLine false but maxLines 1, because maxLines reads the passed
    // singleLine.
    OutlinedTextField(value, { callProject(onChange, it) }, mod(m), enabled = if (defaults.bit(3)) true else enabled,
        label = slot(label), placeholder = slot(placeholder), trailingIcon = slot(trailing),
        visualTransformation = transformation as? VisualTransformation ?: VisualTransformation.None,
        keyboardOptions = (options as? InputOptions)?.options ?: KeyboardOptions.Default,
        singleLine = if (defaults.bit(17)) false else singleLine,
        maxLines = if (defaults.bit(18)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (defaults.bit(19)) 1 else minLines)
}

object InputField {
    /**
     * Forwards to field, so the same mask-bit rules apply.
     */
    @JvmStatic fun show(value: String, onChange: Any?, m: RealModifier?, enabled: Boolean, style: Any?, label: Any?, placeholder: Any?, trailing: Any?,
                        transformation: Any?, options: Any?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: Any?,
                        nf: Nf, changed: Int, changed1: Int, defaults: Int) =
        field(value, onChange, m, enabled, style, label, placeholder, trailing, transformation, options, singleLine, maxLines, minLines, shape, nf, defaults)
}

object TextInput {
    /**
     * Same forwarding to field as InputField.show.
     */
    @JvmStatic fun Field(value: String, onChange: Any?, m: RealModifier?, enabled: Boolean, style: Any?, label: Any?, placeholder: Any?, trailing: Any?,
                         transformation: Any?, options: Any?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: Any?,
                         nf: Nf, changed: Int, changed1: Int, defaults: Int) =
        field(value, onChange, m, enabled, style, label, placeholder, trailing, transformation, options, singleLine, maxLines, minLines, shape, nf, defaults)
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, content). */
object LogoBadge {
    /**
     * The background is color(c) with no default bit. Bit 3 derives the content colour from that
     * background through contentColorFor, bit 4 gives zero elevation, and a null shape becomes
     * RectangleShape.
     */
    @JvmStatic fun show(m: RealModifier?, shape: Shape?, c: Long, content: Long, elevation: Float, body: Any?, nf: Nf, changed: Int, defaults: Int) = nf.show {
        val bg = color(c)
        Surface(mod(m), shape ?: androidx.compose.ui.graphics.RectangleShape, bg,
            if (defaults.bit(3)) contentColorFor(bg) else color(content), if (defaults.bit(4)) 0.dp else elevation.dp, content = slot0(body))
    }
}

object Widgets {
    /** The screens' snackbar (GlassPanel): its content is a row (RowScope, composer, changed). */
    @JvmStatic fun snackbar(m: RealModifier?, content: Any?, nf: Nf, changed: Int, defaults: Int) = nf.show {
        // The content is placed in a Row so that it receives a RowScope.
        Snackbar(mod(m)) { Row(content = ui2RowContent(content)) }
    }

    /** OutlinedButton with a text label. */
    @JvmStatic fun outlinedButton(text: String, m: RealModifier?, enabled: Boolean, onClick: Any?, nf: Nf, changed: Int, defaults: Int) = nf.show {
        // The label is a plain Text of the given string, and bit 2 of defaults forces enabled to
        // true.
        OutlinedButton(click(onClick), mod(m), if (defaults.bit(2)) true else enabled) { Text(text) }
    }

    /**
     * Unwraps the modifier, appends clickable with a lambda over onClick, and wraps the result
     * back in DG.
     */
    @JvmStatic fun clickable(m: RealModifier, onClick: Any?, nf: Nf): DG = DG.wrap(DG.unwrap(m).clickable(onClick = click(onClick)))

    /** A message banner: a row of the caller's content on the error container colour. */
    @JvmStatic fun Banner(m: RealModifier?, content: Any?, nf: Nf, changed: Int, defaults: Int) = nf.show {
        // The colour and shape are read from the current MaterialTheme (errorContainer and the
        // medium shape), and the content row is padded 12.dp on every side.
        Surface(mod(m), color = MaterialTheme.colorScheme.errorContainer, shape = MaterialTheme.shapes.medium) {
            Row(RealModifier.padding(12.dp), content = rowContent(content))
        }
    }

    /** The app's filled accent button. */
    @JvmStatic fun PrimaryButton(text: String, m: RealModifier?, enabled: Boolean, onClick: Any?, nf: Nf, changed: Int, defaults: Int) =
        PrimaryButton.Button(text, m, enabled, onClick, nf, changed, defaults)
}

object ClickableModifiers {
    /**
     * Same result as Widgets.clickable.
     */
    @JvmStatic fun clickable(m: RealModifier, onClick: Any?, nf: Nf): DG = Widgets.clickable(m, onClick, nf)
}

/** Icon(imageVector, contentDescription, modifier, tint). */
object IconView {
    @JvmStatic fun Icon(icon: Any?, desc: String?, m: RealModifier?, tint: Long, nf: Nf, changed: Int, defaults: Int) = nf.show {
        // Bit 3 uses the current LocalContentColor as the tint; otherwise tint goes through color.
        Icon(realVector(icon), desc, mod(m), if (defaults.bit(3)) LocalContentColor.current else color(tint))
    }
}

/** Dialog(onDismissRequest, properties, content). */
object Pp0 {
    @JvmStatic fun a(onDismiss: Any?, properties: Any?, content: Any?, nf: Nf, changed: Int) = nf.show {
        // properties resolve as in DialogBox: a cl's DialogProperties, a DialogProperties, or
        // otherwise the default.
        Dialog(click(onDismiss), (properties as? cl)?.properties ?: properties as? DialogProperties ?: DialogProperties(), slot0(content))
    }
}

/** DialogProperties(usePlatformDefaultWidth, decorFitsSystemWindows). */
class cl(usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean) {
    /**
     * Only the two given flags are set; every other DialogProperties field keeps its default.
     */
    @JvmField val properties = DialogProperties(usePlatformDefaultWidth = usePlatformDefaultWidth, decorFitsSystemWindows = decorFitsSystemWindows)
}

/** TextAlign by its value (3 = Center). */
class TextAlignment(value: Int) : X40(value)

/** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
object DR {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(refreshing: Boolean, onRefresh: Any?, m: RealModifier?, state: Any?, alignment: Alignment?, indicator: Any?, content: Any?,
                     nf: Nf, changed: Int) = nf.show {
        // state and indicator are not passed, so PullToRefreshBox uses its own remembered state
        // and default indicator. A null alignment becomes TopStart.
        PullToRefreshBox(refreshing, click(onRefresh), mod(m), contentAlignment = alignment ?: Alignment.TopStart, content = boxContent(content))
    }
}

object Modifiers {
    /**
     * Materializes the unwrapped modifier against nf's composer, which resolves composed
     * modifiers, and rewraps the result in DG.
     */
    @JvmStatic fun materialize(nf: Nf, m: RealModifier): DG = DG.wrap(UiInternals.materialize(nf.getComposer(), DG.unwrap(m)))
}

/** rememberScrollState() and verticalScroll(state). */
internal fun rememberScroll(nf: Nf): ScrollState {
    // The state leaves the show block through this captured var, so show must run its block before
    // returning or the !! below throws.
    var state: ScrollState? = null
    nf.show { state = rememberScrollState() }
    return state!!
}

/**
 * ModifierChain and Scrolling forward to the same two helpers.
 */
object ModifierChain {
    @JvmStatic fun rememberScrollState(nf: Nf): ScrollState = rememberScroll(nf)
    @JvmStatic fun verticalScroll(m: RealModifier, state: ScrollState): DG = scrollModifier(m, state)
}

object Scrolling {
    @JvmStatic fun rememberScrollState(nf: Nf): ScrollState = rememberScroll(nf)
    @JvmStatic fun verticalScroll(m: RealModifier, state: ScrollState): DG = scrollModifier(m, state)
}


/** The real ImageVector behind an icon value. */
internal fun realVector(x: Any?): ImageVector = yx.real(x!!)

// ---- navigation item label (ContentRenderer)

/** The label TypographyKeyTokens of NavigationBar / NavigationRail items. */
object PrimaryTextTokens { @JvmField val labelStyle: Any = UiInternals.navigationBarLabelFont() }
/**
 * Rail labels use the navigation-rail token; both tokens are read once, when each object is
 * initialised.
 */
object SecondaryTextTokens { @JvmField val labelStyle: Any = UiInternals.navigationRailLabelFont() }

/** typography.fromToken(token) of the current MaterialTheme. */
object TextStyleResolver {
    /**
     * Reads the current Typography through nf.consume, resolves the token with fromToken and wraps
     * the style in q60. The cast throws if the local holds any other type.
     */
    @JvmStatic fun resolve(token: Any, nf: Nf): TextStyle =
        q60(UiInternals.fromToken(nf.consume(UiInternals.localTypography()) as androidx.compose.material3.Typography, token))
}

/** NavigationBarItemColors / NavigationRailItemColors as the label content reads them. */
open class PrimaryItemColors(@JvmField val normalColor: Long, @JvmField val darkHighContrastColor: Long, @JvmField val lightHighContrastColor: Long)
/**
 * The same three packed colour fields as PrimaryItemColors.
 */
open class SecondaryItemColors(@JvmField val normalColor: Long, @JvmField val darkHighContrastColor: Long, @JvmField val lightHighContrastColor: Long)

/** animateColorAsState(color, spec): a State of the boxed colour. */
object ColorAnimations {
    @JvmStatic fun animateColorAsState(c: Long, spec: Any?, nf: Nf, changed: Int): androidx.compose.runtime.State<ColorValue> {
        // The animated State is captured from inside show, as in rememberScroll.
        var state: androidx.compose.runtime.State<Color>? = null
        @Suppress("UNCHECKED_CAST")
        nf.show { state = androidx.compose.animation.animateColorAsState(color(c), spec as androidx.compose.animation.core.AnimationSpec<Color>) }
        val s = state!!
        // Each read of value reads s.value again, so callers see the current animated colour boxed
        // as ColorValue from its packed value.
        return object : androidx.compose.runtime.State<ColorValue> { override val value get() = ColorValue(null, s.value.value.toLong()) }
    }
}

/** ProvideContentColorTextStyle(contentColor, textStyle, content). */
object ContentColorProviders {
    @JvmStatic fun provide(c: Long, style: Any?, content: Any?, nf: Nf, changed: Int) = nf.show {
        // The content colour is set to color(c). The given style is merged over the current
        // LocalTextStyle, so any field it leaves unspecified keeps the outer value.
        androidx.compose.runtime.CompositionLocalProvider(LocalContentColor provides color(c),
            androidx.compose.material3.LocalTextStyle provides androidx.compose.material3.LocalTextStyle.current.merge(q60.real(style)), content = slot0(content))
    }
}
