/*
 * Holds one dark palette as packed Compose colour Longs and exposes it through three objects,
 * ColorPalette, Palette and Colors. Their fields are aliases of the private constants, so several
 * names share one value; for example danger, alert, badge and error in ColorPalette all hold
 * DANGER.
 */
package unnamed

// The app's dark colour palette (packed Compose Color values), under the names the screens use.
internal fun argb(v: Long): Long = v shl 32

private val BACKGROUND = argb(0xFF0B0F0D)
private val SURFACE = argb(0xFF151B18)
private val SURFACE_VARIANT = argb(0xFF1F2A25)
private val ACCENT = argb(0xFF3DDC84)
private val TEXT = argb(0xFFEDEFEE)
private val TEXT_SECONDARY = argb(0xFF9AA5A0)
private val TEXT_MUTED = argb(0xFF6F7A75)
private val OUTLINE = argb(0xFF2A3430)
private val DANGER = argb(0xFFFF5A5F)
private val WARNING = argb(0xFFFFB020)
private val INFO = argb(0xFF4FA3FF)
private val GOLD = argb(0xFFFFD54F)

object ColorPalette {
    // The top-level name is qualified because inside this object a plain ACCENT would refer to the
    // object's own field of the same name.
    @JvmField val ACCENT = unnamed.ACCENT
    @JvmField val CARD_BACKGROUND = SURFACE
    @JvmField val CHIP_BACKGROUND = SURFACE_VARIANT
    @JvmField val ENABLED_TINT = unnamed.ACCENT
    @JvmField val MUTED_TEXT = TEXT_MUTED
    @JvmField val SECONDARY_TEXT = unnamed.TEXT_SECONDARY
    @JvmField val accent = unnamed.ACCENT
    @JvmField val alert = DANGER
    @JvmField val background = BACKGROUND
    @JvmField val badge = DANGER
    @JvmField val danger = DANGER
    @JvmField val divider = OUTLINE
    @JvmField val error = DANGER
    @JvmField val highlight = GOLD
    @JvmField val info = INFO
    @JvmField val outline = OUTLINE
    @JvmField val panelBackground = SURFACE_VARIANT
    @JvmField val secondaryText = unnamed.TEXT_SECONDARY
    @JvmField val surface = SURFACE
    @JvmField val surfaceVariant = SURFACE_VARIANT
    @JvmField val textMuted = TEXT_MUTED
    @JvmField val textPrimary = TEXT
    @JvmField val textSecondary = unnamed.TEXT_SECONDARY
    @JvmField val warning = WARNING
}

/**
 * muted here is TEXT_SECONDARY, not TEXT_MUTED, and track uses OUTLINE.
 */
object Palette {
    @JvmField val accent = ACCENT
    @JvmField val background = BACKGROUND
    @JvmField val danger = DANGER
    @JvmField val info = INFO
    @JvmField val muted = TEXT_SECONDARY
    @JvmField val surface = SURFACE
    @JvmField val track = OUTLINE
    @JvmField val warning = WARNING
}

/**
 * inactive is TEXT_MUTED, and primary is the same value as the accent in the other two objects.
 */
object Colors {
    @JvmField val background = BACKGROUND
    @JvmField val danger = DANGER
    @JvmField val inactive = TEXT_MUTED
    @JvmField val outline = OUTLINE
    @JvmField val primary = ACCENT
    @JvmField val secondaryText = TEXT_SECONDARY
    @JvmField val surface = SURFACE
}
