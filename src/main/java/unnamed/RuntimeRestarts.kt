// Restart blocks the compiled screens leave on their restart scopes: each re-calls its composable with
// the composer it gets and updateChangedFlags(changed | 1), as the Compose compiler's updateScope lambdas do.
package unnamed

import java.text.SimpleDateFormat

/**
 * Sets bit 0 of the changed mask before the update, the bit the Compose compiler uses to force the
 * restarted call. For example, changed 6 becomes 7, and changed 7 stays 7.
 */
private fun flags(changed: Int) = ChangedFlags.update(changed or 1)

/** Restart of AboutScreen.AboutContent (kind 0 early return, kind 1 normal end). */
class ContentLambda(private val entry: ScreenEntry?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    // Re-runs AboutContent with the entry captured when this block was made. c must be the
    // adapter, or the cast to Composer throws. The Unit return fills the Any? result of the
    // function type.
    override fun invoke(c: Any?, f: Any?): Any? {
        AboutScreen.AboutContent(entry, c as Composer, flags(changed))
        return kotlin.Unit
    }
}

/**
 * Restarts AboutScreen.Divider, which takes the flags before the composer, unlike the other
 * AboutScreen calls here.
 */
class DividerLambda(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        AboutScreen.Divider(flags(changed), c as Composer)
        return kotlin.Unit
    }
}

/** Restart of AboutScreen.SectionHeader; remember() is rememberComposableLambda as DashcamScreens2 names it. */
class SectionLambda(private val title: String?, private val content: SectionContent?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        AboutScreen.SectionHeader(title, content, c as Composer, flags(changed))
        return kotlin.Unit
    }

    companion object {
        /**
         * Delegates to RuntimeLambdas.remember, so repeated calls that yield the same real lambda
         * return the same KeyedContent.
         */
        @JvmStatic fun remember(key: Int, block: Any?, composer: Nf): KeyedContent = RuntimeLambdas.remember(key, block, composer)
    }
}

/**
 * Restarts AboutScreen.IconBadge, with the tint carried as a raw Long and the size as an Int.
 */
class BadgeLambda(private val icon: VectorIcon?, private val tint: Long, private val size: Int, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        AboutScreen.IconBadge(icon, tint, size, c as Composer, flags(changed))
        return kotlin.Unit
    }
}

/**
 * Restarts AboutScreen.ActionRow. Only changed gets bit 0. The defaults mask is passed on
 * unchanged, so parameters that were omitted stay defaulted on every restart.
 */
class ActionLambda(
    private val icon: VectorIcon?, private val title: String?, private val subtitle: String?, private val trailing: VectorIcon?,
    private val onClick: ClickAction?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        AboutScreen.ActionRow(icon, title, subtitle, trailing, onClick, c as Composer, flags(changed), defaults)
        return kotlin.Unit
    }
}

/** Restart of CameraUi.Divider (kind 3). */
class L0(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        // CameraUi.Divider takes the flags first and the composer as Nf rather than Composer.
        CameraUi.Divider(flags(changed), c as Nf)
        return kotlin.Unit
    }
}

/** Restart of CameraUi.ErrorCard (kind 1). */
class F7(
    private val icon: yx?, private val title: String?, private val message: String?, private val onRetry: Vt?,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        // ErrorCard takes the flags and composer first and onRetry before icon, title and message,
        // so this call reorders the constructor's fields.
        CameraUi.ErrorCard(flags(changed), c as Nf, onRetry, icon, title, message)
        return kotlin.Unit
    }
}

/**
 * Restarts CameraUi.CameraItem with the file, the selection flags and both click callbacks as they
 * were when this block was created.
 */
class CameraItemRecompose(
    private val sourceFile: SourceFile?, private val selected: Boolean, private val selectionMode: Boolean,
    private val onClick: Vt?, private val onLongClick: Vt?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        CameraUi.CameraItem(sourceFile, selected, selectionMode, onClick, onLongClick, c as Nf, flags(changed))
        return kotlin.Unit
    }
}

/**
 * Restarts CameraUi.ContentList with the slot, the lock flag and both callbacks it was composed
 * with.
 */
class ContentListRecompose(
    private val slot: ContentSlot?, private val locked: Boolean, private val onLocked: Vt?, private val onBack: Vt?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        CameraUi.ContentList(slot, locked, onLocked, onBack, c as Nf, flags(changed))
        return kotlin.Unit
    }
}

/**
 * Restarts ContentSlotKt.ContentSlot for one item. holder, index and key are passed back exactly
 * as stored.
 */
class ItemContentInvalidation(
    private val item: ContentItem?, private val holder: Any?, private val index: Int, private val key: Any?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        ContentSlotKt.ContentSlot(item, holder, index, key, c as Composer, flags(changed))
        return kotlin.Unit
    }
}

/**
 * This and the DashcamScreens restarts that follow cast c to ComposerImpl. A composer of another
 * type throws ClassCastException.
 */
class InfoSectionRestart(
    private val icon: ImageVector?, private val title: String?, private val subtitle: String?, private val active: Boolean,
    private val content: SlotContent?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens.InfoSection(icon, title, subtitle, active, content, c as ComposerImpl, flags(changed))
        return kotlin.Unit
    }
}

/**
 * As in ActionLambda, defaults goes through untouched while changed gets bit 0.
 */
class LabeledRowRestart(
    private val label: String?, private val value: String?, private val trailing: SlotContent?, private val onClick: ClickAction?,
    private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens.LabeledRow(label, value, trailing, onClick, c as ComposerImpl, flags(changed), defaults)
        return kotlin.Unit
    }
}

/**
 * list is a raw List<*> and reaches RecordingOptions without any element check.
 */
class RecordingOptionsRestart(
    private val available: Boolean, private val list: List<*>?, private val active: Boolean, private val onToggle: ValueCallback?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens.RecordingOptions(available, list, active, onToggle, c as ComposerImpl, flags(changed))
        return kotlin.Unit
    }
}

class StatusChipRestart(
    private val text: String?, private val selected: Boolean, private val onClick: ClickAction?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens.StatusChip(text, selected, onClick, c as ComposerImpl, flags(changed))
        return kotlin.Unit
    }
}

/**
 * value, range and step are replayed as stored, so a restart shows the slider at the value it was
 * composed with.
 */
class SliderRowRestart(
    private val label: String?, private val valueText: String?, private val value: Int, private val range: ValueRange?, private val step: Int,
    private val onChange: ValueCallback?, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens.SliderRow(label, valueText, value, range, step, onChange, c as ComposerImpl, flags(changed), defaults)
        return kotlin.Unit
    }
}

/**
 * Carries three limit lists and their three current values and passes them back in that order,
 * followed by the save, start and stop callbacks.
 */
class IntervalSettingsRestart(
    private val firstLimits: List<*>?, private val secondLimits: List<*>?, private val thirdLimits: List<*>?,
    private val firstValue: Int, private val secondValue: Int, private val thirdValue: Int, private val active: Boolean,
    private val onSave: DefaultArgs?, private val onStart: ValueCallback?, private val onStop: ClickAction?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens.IntervalSettings(
            firstLimits, secondLimits, thirdLimits, firstValue, secondValue, thirdValue, active, onSave, onStart, onStop,
            c as ComposerImpl, flags(changed),
        )
        return kotlin.Unit
    }
}

/**
 * Restarts the Wi-Fi setup with the stored band, the list of bands and the three Boolean switches
 * in constructor order.
 */
class WifiSetupRestart(
    private val networkName: String?, private val password: String?, private val band: Int, private val bands: List<*>?,
    private val bandSwitchable: Boolean, private val enabled: Boolean, private val restricted: Boolean,
    private val onLocked: ClickAction?, private val onApply: ApplyCallback?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens.WifiRegistratorSetup(
            networkName, password, band, bands, bandSwitchable, enabled, restricted, onLocked, onApply, c as ComposerImpl, flags(changed),
        )
        return kotlin.Unit
    }
}

/** Restarts in DashcamScreens2: kind 0 AuthScreen(session), kind 3 StorageUsageCard(info). */
class SessionScreenLambda(private val changed: Int, private val kind: Int, private val arg: Any?) : (Any?, Any?) -> Any? {
    /**
     * kind chooses the screen, and arg must match it. Kind 0 needs a LicenseManager. Any other
     * kind, for example 3, goes to StorageUsageCard and needs a CardInfo. Otherwise the cast
     * throws ClassCastException.
     */
    override fun invoke(c: Any?, f: Any?): Any? {
        when (kind) {
            0 -> DashcamScreens2.AuthScreen(arg as LicenseManager, c as UiComposer, flags(changed))
            else -> DashcamScreens2.StorageUsageCard(arg as CardInfo, c as UiComposer, flags(changed))
        }
        return kotlin.Unit
    }
}

/**
 * count is a nullable Int and is passed on as is, null included.
 */
class InfoRowLambda(
    private val icon: VectorIcon?, private val title: String?, private val count: Int?, private val tint: Long, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        DashcamScreens2.InfoRow(icon, title, count, tint, c as UiComposer, flags(changed))
        return kotlin.Unit
    }
}

/** Restart of ParcelWriter.ShowContentImpl (kind 7). */
class C3(private val state: p30?, private val modifier: GG?, private val block: Zt?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        ParcelWriter.ShowContentImpl(state, modifier, block, c as Nf, flags(changed))
        return kotlin.Unit
    }
}

/** SideEffect of ParcelWriter (kind 13): state!!.forceRecomposeChildren(). */
class JN(private val kind: Int, private val state: p30?) : Vt {
    /**
     * The !! throws NullPointerException when the block was built with a null state. Otherwise
     * each run asks the state to recompose its children.
     */
    override fun invoke(): Any? {
        state!!.forceRecomposeChildren()
        return kotlin.Unit
    }
}

class FilePreviewBlock(private val changed: Int, private val kind: Int, private val path: String?) : (Any?, Any?) -> Any? {
    /**
     * FilePreview takes the path first, although the constructor stores it last.
     */
    override fun invoke(c: Any?, f: Any?): Any? {
        PhoneNumberScreens.FilePreview(path, c as UiComposer, flags(changed))
        return kotlin.Unit
    }
}

class RecordsScreenBlock(private val onBack: ClickAction?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        PhoneNumberScreens.RecordsScreen(onBack, c as UiComposer, flags(changed))
        return kotlin.Unit
    }
}

class RecordItemBlock(
    private val rec: Plate?, private val df: SimpleDateFormat?, private val onOpen: ClickAction?, private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The same SimpleDateFormat instance is handed to every restart of RecordItem.
     */
    override fun invoke(c: Any?, f: Any?): Any? {
        PhoneNumberScreens.RecordItem(rec, df, onOpen, c as UiComposer, flags(changed))
        return kotlin.Unit
    }
}

class ConnectionScreenRestarter(private val showError: Boolean, private val onConnect: ClickAction?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * The RtspScreens restarts here and below cast c to UiComposer and pass the flags after it.
     */
    override fun invoke(c: Any?, f: Any?): Any? {
        RtspScreens.connectionScreen(showError, onConnect, c as UiComposer, flags(changed))
        return kotlin.Unit
    }
}

class LiveScreenRestarter(
    private val holder: ApiHolder?, private val locked: Boolean, private val onLocked: ClickAction?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, f: Any?): Any? {
        RtspScreens.liveVideoScreen(holder, locked, onLocked, c as UiComposer, flags(changed))
        return kotlin.Unit
    }
}

class PlayerRestarter(
    private val url: String?, private val client: StreamClient?, private val onLayout: UnaryAction?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * url and client are replayed as stored, so a restart reuses the same StreamClient instance.
     */
    override fun invoke(c: Any?, f: Any?): Any? {
        RtspScreens.rtspPlayer(url, client, onLayout, c as UiComposer, flags(changed))
        return kotlin.Unit
    }
}
