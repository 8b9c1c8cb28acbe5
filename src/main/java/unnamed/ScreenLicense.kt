package unnamed

import androidx.compose.ui.Modifier

// The licence agreement screen's (LicenseScreen.LicenseAgreement) parts.

/** The agreement screen's colours (packed Compose colours, as in UiColors.kt). */
object LicenseColors {
    @JvmField val background = ColorPalette.background
    @JvmField val card = ColorPalette.surface
    @JvmField val consentBackground = ColorPalette.surfaceVariant
    @JvmField val secondaryText = ColorPalette.textSecondary
    @JvmField val accent = ColorPalette.accent
    @JvmField val info = ColorPalette.info
    @JvmField val warning = ColorPalette.warning
    @JvmField val danger = ColorPalette.danger

    /** The ticked consent box. */
    @JvmStatic fun checked(): Long = ColorPalette.accent
}

/** One notice card: icon, title, text and tint. */
class InfoItem(@JvmField val icon: yx, @JvmField val title: String, @JvmField val description: String, @JvmField val color: Long)

/** The agreement's expanding full text and its bottom button's label ("Назад"). */
object LicenseScreenLambdas {
    @JvmField val agreementText = TrackedLambda(-1414196443, ButtonContent.LicenseText, false)
    @JvmField val buttonContent: Any = ButtonContent.BackButton
}

/** The agreement's primary button and clickable rows (the app's widget helpers). */
object ActionButtons {
    @JvmStatic fun primaryButton(text: String, m: Modifier?, enabled: Boolean, onClick: Any?, nf: Nf, changed: Int, defaults: Int) =
        PrimaryButton.Button(text, m, enabled, onClick, nf, changed, defaults)

    @JvmStatic fun clickable(m: Modifier, onClick: Any?, nf: Nf): DG = Widgets.clickable(m, onClick, nf)
}

/** The consent checkbox's change: stores the ticked state. */
class ExpandToggle(private val state: Any?, private val kind: Int) : Xt {
    override fun invoke(p1: Any?): Any? {
        state.state<Any?>().value = p1
        return kotlin.Unit
    }
}

/** Restart of LicenseScreen.LicenseAgreement. */
class LicenseAgreementUpdate(
    private val onAccept: Vt, private val initiallyAccepted: Boolean, private val onDecline: Vt?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        LicenseScreen.LicenseAgreement(onAccept, initiallyAccepted, onDecline, c as Nf, ChangedFlags.update(changed or 1), defaults)
        return kotlin.Unit
    }
}

/** A rotated text frame of the text recogniser (origin corner, side lengths, angle in degrees), as LicenseScreen.cornerPoints reads it. */
class RotationParams(@JvmField val originX: Int, @JvmField val originY: Int, @JvmField val length: Int, @JvmField val width: Int, @JvmField val angle: Float)
