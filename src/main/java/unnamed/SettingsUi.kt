/*
 * Supplies the pieces the dashcam settings list, its cards and dialogs, and the SD-card screen are
 * built from. Each class wraps a Compose body in the invoke shape its caller expects: Zt has two
 * arguments, au has three, and EntryRows has four. Each body runs through compose, with the
 * composer taken from a fixed argument position. Inputs arrive as constructor fields: camera JSON,
 * Filter or Any? state holders, a CameraDownloader client and a scope. User actions go back out by
 * writing those states or by launching camera calls in the scope. Callbacks built inside a body
 * are wrapped in remember, keyed on the values they capture. The classes at the end re-enter a
 * DashcamSettings or DashcamScreens2 composable with stored arguments, after passing changed
 * through flags.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

// The settings list's items and the cards' contents, dialog buttons and restarts (DashcamSettings,
// LazyContentBuilder, RegistratorCard, DashcamScreens, DashcamScreens2.StorageScreen).

/** Runs [content] with the composer adapter the compiled code handed in. */
internal fun compose(composer: Any?, content: @Composable () -> kotlin.Unit): Any? {
    // Content runs against Nf.real(composer). sync is called afterwards only when composer is
    // itself an Nf. Returning Unit lets every invoke override return the result of compose
    // directly.
    UiInternals.invoke(content, Nf.real(composer))
    (composer as? Nf)?.sync()
    return kotlin.Unit
}

/**
 * For the two-argument shape, the composer is the first argument and the second is ignored.
 */
private class Slot(private val body: @Composable () -> kotlin.Unit) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1, body)
}

/**
 * For the three-argument shape, the composer is the second argument, and the first and third are
 * ignored.
 */
private class ScopedSlot(private val body: @Composable () -> kotlin.Unit) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2, body)
}

/**
 * Adapts a plain lambda to ClickAction. invoke returns whatever block returns, which is Unit.
 */
private fun click(block: () -> kotlin.Unit): ClickAction = object : ClickAction {
    override fun invoke(): Any? = block()
}

/**
 * Adapts a one-argument lambda to ValueCallback. The argument arrives untyped, so each caller
 * casts it, for example to Number.
 */
private fun changes(block: (Any?) -> kotlin.Unit): ValueCallback = object : ValueCallback {
    override fun invoke(p1: Any?): Any? = block(p1)
}

/**
 * A getter rather than a stored value, because color is read inside composition and so follows the
 * current palette.
 */
private val muted @Composable get() = color(ColorPalette.textSecondary)

/**
 * Section caption: a muted labelLarge with 4dp start and 10dp top padding, so consecutive sections
 * get a gap above each title.
 */
@Composable
private fun Title(text: String) =
    Text(text, Modifier.padding(start = 4.dp, top = 10.dp), color = muted, style = MaterialTheme.typography.labelLarge)

/**
 * Small helper text. Warnings and licence notes pass ColorPalette.warning as tint; everything else
 * keeps the secondary colour.
 */
@Composable
private fun Note(text: String, tint: Long = ColorPalette.textSecondary) =
    Text(text, color = color(tint), style = MaterialTheme.typography.bodySmall)

/**
 * A full-width surface panel. Clipping happens before background, so the 14dp rounded corners also
 * cut the fill. Children are spaced 6dp apart.
 */
@Composable
private fun Card(content: @Composable () -> kotlin.Unit) = Column(
    Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(color(ColorPalette.surface)).padding(14.dp),
    verticalArrangement = Arrangement.spacedBy(6.dp),
) { content() }

/**
 * When enabled is false, the label switches to muted whatever tint was asked for. TextButton
 * receives the same flag, so taps are ignored as well.
 */
@Composable
private fun DialogButton(text: String, tint: Long = ColorPalette.accent, enabled: Boolean = true, onClick: () -> kotlin.Unit) =
    TextButton(onClick, enabled = enabled) { Text(text, color = if (enabled) color(tint) else muted) }

// ---- the settings list (LazyContentBuilder) ----

private fun header(key: Int, text: String) = KeyedContent(key, ScopedSlot { Title(localize(text)) }, false)

/**
 * Items that never change, built once when the object is first used. Each pairs a fixed integer
 * key with its slot and passes false as the third argument.
 */
object StaticItems {
    // Screen heading in headlineSmall with 4dp padding all round.
    @JvmField val topItem = KeyedContent(1183050112, ScopedSlot {
        Text(localize("Настройки"), Modifier.padding(4.dp), style = MaterialTheme.typography.headlineSmall)
    }, false)

    // A full-width box with 30dp padding, centring an accent-coloured progress spinner.
    @JvmField val loadingItem = KeyedContent(-1210420591, ScopedSlot {
        Box(Modifier.fillMaxWidth().padding(30.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = color(ColorPalette.accent))
        }
    }, false)

    // Unlike the three headers below, the time-lapse header reuses the prebuilt
    // ButtonContent.HeaderLabel instead of a Title slot.
    @JvmField val timeLapseHeader = KeyedContent(-1517040811, ButtonContent.HeaderLabel, false)
    // header calls localize inside the slot, so the text is looked up each time the item composes,
    // not when StaticItems is initialised.
    @JvmField val wifiHeader = header(-1081536716, "СЕТЬ")
    @JvmField val plateHeader = header(-645995125, "ПРИЛОЖЕНИЕ")
    @JvmField val generalHeader = header(-210453330, "ОБСЛУЖИВАНИЕ")
}

/** No settings loaded: the camera did not answer; retry reloads ([refresh] + 1). */
class EmptyContent(private val kind: Int, private val refresh: eN) : au {
    /**
     * Shown in place of the setting rows. The composer is the second argument, as in every au body
     * here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        // Keyed on the refresh holder, so the same ClickAction survives recomposition. g() is read
        // at tap time, so repeated taps keep counting upward.
        val retry = remember(refresh) { click { refresh.h(refresh.g() + 1) } }
        // MessageCard is given 0 for changed, plus the warning icon and the two localized lines.
        RuntimeHost { c ->
            DashcamSettings.MessageCard(0, c, retry, yx(Icons.Filled.Warning), localize("Нет связи с регистратором"),
                localize("Проверьте Wi-Fi регистратора и повторите."))
        }
    }
}

/** A section's title (Видео, Запись…). */
class TitleItem(private val title: String, private val kind: Int) : au {
    /**
     * The title is drawn as passed in, without localize, unlike the items built by header.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) { Title(title) }
}

/** One setting of a section: its options, current value, expanded row ([expanded] holds its key) and the choice. */
class EntryRows(
    private val items: List<*>, private val enabled: Boolean, private val onLocked: Vt, private val scope: Any?, private val client: CameraDownloader,
    private val options: Filter<*>, private val values: Filter<*>, private val expanded: Filter<*>, private val message: Filter<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * The second argument is an index into items and must be a Number. The element at that index
     * must be a SettingDef, or the cast throws. The third argument is the composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val def = items[(p2 as Number).toInt()] as SettingDef
        return compose(p3) {
            // Options for this setting come from the map under def.key. A missing map, missing key
            // or non-list value all give an empty list.
            val choices = (options.value as? Map<*, *>)?.get(def.key) as? List<*> ?: emptyList<Any>()
            // null when there is no value for the key or the value is not a Number, so the row
            // shows no selection.
            val current = ((values.value as? Map<*, *>)?.get(def.key) as? Number)?.toInt()
            // expanded holds a single key, so at most one row is open at any time.
            val open = expanded.value == def.key
            // The current value is compared at tap time. With A open, tapping A stores null and
            // closes it, while tapping B stores B, closing A and opening B.
            val toggle = remember(def) { click { expanded.state<Any?>().value = if (expanded.value == def.key) null else def.key } }
            // Rebuilt when def or enabled changes, so a licence change produces a collector
            // holding the new enabled flag. All choice handling lives in VisibilityCollector; the
            // SelectionCallback only forwards its argument.
            val select = remember(def, enabled) {
                val collector = VisibilityCollector(enabled, onLocked.asClick(), ClickCallback.of(scope.realScope()), def, client, values, message)
                object : SelectionCallback {
                    override fun invoke(p1: Any?): Any? = collector.invoke(p1)
                }
            }
            // The row receives !enabled as its disabled flag, alongside the toggle and select
            // callbacks built above.
            RuntimeHost { c -> DashcamSettings.SettingItem(def, choices, current, open, !enabled, toggle, select, c, 0) }
        }
    }
}

/**
 * Uses the value directly when it already is a jh. Otherwise it wraps realScope() with
 * ClickCallback.of.
 */
private fun Any?.jhScope(): jh = this as? jh ?: ClickCallback.of(realScope())

/** Video overlay (OSD, key "osd" of channel 0): on when some overlay items are set. */
class OsdSection(
    private val osd: JSONObject?, private val items: List<*>, private val enabled: Boolean, private val onLocked: Vt, private val scope: Any?,
    private val client: CameraDownloader, private val refresh: eN, private val message: Filter<*>,
) : au {
    // The switch is driven by items, and osd only supplies the other keys that are sent back with
    // a change.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        // Rebuilt when osd, items or enabled change, so a toggle always starts from the latest
        // overlay object.
        val toggle = remember(osd, items, enabled) {
            changes { on ->
                val all = (DashcamScreens.labelItems as Map<*, *>).keys.map { (it as Number).toInt() }.sorted()
                // Parsing osd.toString() yields a fresh copy, so the held osd object is not
                // modified. A null osd starts from an empty object. Turning on stores the full
                // list of label keys, and turning off stores an empty array.
                val values = JSONObject(osd?.toString() ?: "{}").put("osdContent", JSONArray(if (on == true) all else emptyList()))
                // client must be an ApiClient and message a UH for these casts. The merged object
                // is sent under the name "osd".
                DashcamSettings.applyDeviceConfig(enabled, onLocked, scope.jhScope(), client as ApiClient, refresh, message as UH, "osd", values)
            }
        }
        // The section counts as available only when the camera reported an osd object. It is shown
        // as on when items is non-empty.
        RuntimeHost { c -> DashcamScreens.RecordingOptions(osd != null, items, items.isNotEmpty(), toggle, c, 0) }
    }
}

/**
 * Lists the active overlay labels, a fixed note, and, only when available is true, the on/off
 * switch.
 */
class RecordingOptionsContent(private val items: List<*>, private val available: Boolean, private val onToggle: ValueCallback) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        val labels = DashcamScreens.labelItems as Map<*, *>
        val on = items.isNotEmpty()
        // Items with no entry in labelItems are dropped by mapNotNull, so unknown codes never
        // appear as raw numbers.
        if (on) Text(localize("На видео: ") + items.mapNotNull { labels[it] }.joinToString(", "), style = MaterialTheme.typography.bodyMedium)
        Note(localize("Время, скорость и сигналы автомобиля (повороты, тормоз, фары) впечатаны в запись регистратором."))
        if (available) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(localize(if (on) "Надписи включены" else "Надписи выключены"), Modifier.weight(1f))
                // The switch position comes from items, not from local state. It therefore moves
                // only after the caller recomposes this with new items.
                Switch(on, { onToggle.invoke(it) })
            }
        }
    }
}

/** Time-lapse: interval, frame rate and duration saved as "timeLapseVideo", start and stop. */
class TimeLapseSection(
    private val limits: JSONObject, private val current: JSONObject?, private val enabled: Boolean, private val onLocked: Vt, private val scope: Any?,
    private val client: CameraDownloader, private val refresh: eN, private val message: Filter<*>, private val categories: Filter<*>,
    private val passport: Filter<*>,
) : au {
    /**
     * Reads the stored time-lapse values and wires save, start and stop to the camera.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        // Each value falls back to its default (1, 12, 1800) when current is null or lacks the
        // key.
        val interval = current?.optInt("sampleInterval", 1) ?: 1
        val rate = current?.optInt("playFrameRate", 12) ?: 12
        val total = current?.optInt("totalRecordTime", 1800) ?: 1800
        // Rebuilt when current or enabled change, so a save merges into the latest stored object.
        val save = remember(current, enabled) {
            object : DefaultArgs {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                    // A copy of current keeps its other keys and overwrites the three values. The
                    // argument order matches onSave(interval, rate, total) in
                    // IntervalSettingsContent.
                    val values = JSONObject(current?.toString() ?: "{}").put("sampleInterval", p1).put("playFrameRate", p2).put("totalRecordTime", p3)
                    DashcamSettings.applyDeviceConfig(enabled, onLocked, scope.jhScope(), client as ApiClient, refresh, message as UH, "timeLapseVideo", values)
                    return kotlin.Unit
                }
            }
        }
        // Start receives the duration as a Number from the caller. Stop always sends 0.
        val start = remember(enabled) { changes { toggle(true, (it as Number).toInt()) } }
        val stop = remember(enabled) { click { toggle(false, 0) } }
        // Each limit array is read with optJSONArray, so a missing key hands null to toIntList.
        // The flag passed after the three values is true only when current has cmd equal to 1.
        RuntimeHost { c ->
            DashcamScreens.IntervalSettings(DashcamScreens.toIntList(limits.optJSONArray("sampleInterval")),
                DashcamScreens.toIntList(limits.optJSONArray("playFrameRate")), DashcamScreens.toIntList(limits.optJSONArray("totalRecordTime")),
                interval, rate, total, current?.optInt("cmd") == 1, save, start, stop, c, 0)
        }
    }

    /**
     * Start and stop share one path: loadTimeLapseConfig with on and duration. categories and
     * passport must be UH and client an ApiClient.
     */
    private fun toggle(on: Boolean, duration: Int) = DashcamSettings.loadTimeLapseConfig(
        enabled, onLocked, scope.jhScope(), categories as UH, passport as UH, client as ApiClient, message as UH, on, duration,
    )
}

/**
 * The time-lapse editor: three sliders writing into the interval, rate and total holders, then the
 * result length, notes and three buttons.
 */
class IntervalSettingsContent(
    private val intervalRange: ValueRange, private val interval: eN, private val rateRange: ValueRange, private val rate: eN,
    private val totalRange: ValueRange, private val total: eN, private val ratio: Int, private val modified: Boolean,
    private val onSave: DefaultArgs, private val onStart: ValueCallback, private val onStop: ClickAction,
) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        // Each setter is keyed on its holder, and it casts the slider value to Number before
        // storing it as an int.
        val setInterval = remember(interval) { changes { interval.h((it as Number).toInt()) } }
        val setRate = remember(rate) { changes { rate.h((it as Number).toInt()) } }
        val setTotal = remember(total) { changes { total.h((it as Number).toInt()) } }
        RuntimeHost { c ->
            DashcamScreens.SliderRow(localize("Кадр каждые"), localize("%1\$s с", interval.g()), interval.g(), intervalRange, 1, setInterval, c, 0, 0)
            // The rate slider uses 1 in the same argument slot as the interval slider.
            DashcamScreens.SliderRow(localize("Частота ролика"), localize("%1\$s к/с", rate.g()), rate.g(), rateRange, 1, setRate, c, 0, 0)
            // total is in seconds and is shown as minutes plus seconds. For example, 1800 gives 30
            // and 0, and 95 gives 1 and 35. This slider passes 60 where the other two pass 1.
            DashcamScreens.SliderRow(localize("Длительность съёмки"), localize("%1\$s мин %2\$s с", total.g() / 60, total.g() % 60), total.g(),
                totalRange, 60, setTotal, c, 0, 0)
        }
        // ratio is shown exactly as passed in; nothing here computes it.
        Text(localize("Итоговый ролик ≈ %1\$s с", ratio), color = color(ColorPalette.accent), style = MaterialTheme.typography.bodyMedium)
        Note(localize("Съёмка идёт в регистраторе сама, телефон можно отключить. Готовый ролик появится в «Записях»."))
        // While edits are unsaved, a warning note asks for the parameters to be saved first.
        if (modified) Note(localize("Сначала сохраните параметры"), ColorPalette.warning)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Save sends the three current holder values and is enabled only while modified is
            // true.
            Button({ onSave.invoke(interval.g(), rate.g(), total.g()) }, enabled = modified) { Text(localize("Сохранить параметры")) }
            // Start is disabled while there are unsaved edits, so a run always uses saved
            // parameters. Stop stays enabled in every state.
            OutlinedButton({ onStart.invoke(total.g()) }, enabled = !modified) { Text(localize("Запустить")) }
            OutlinedButton({ onStop.invoke() }, content = ui2RowContent(ButtonContent.StopButton))
        }
    }
}

/** The camera's Wi-Fi card; a change is applied, then checked after reconnecting (WifiVerifyCoroutine). */
class WifiSection(
    private val wifi: JSONObject, private val bands: List<*>, private val passwordChangeable: Boolean, private val enabled: Boolean,
    private val onLocked: Vt, private val scope: Any?, private val client: CameraDownloader, private val message: Filter<*>,
    private val expected: Filter<*>, private val pending: Filter<*>,
) : au {
    /**
     * Shows the camera's current Wi-Fi values. A confirmed change is handed to applyWifi in the
     * background.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        // Keyed on wifi alone, so the callback is rebuilt only when the Wi-Fi object changes.
        val apply = remember(wifi) {
            object : ApplyCallback {
                /**
                 * Each apply starts a new coroutine in scope. applyWifi gets the new password and
                 * band together with the message, expected and pending states.
                 */
                override fun invoke(p1: String, p2: Int) = scope.launchIn {
                    applyWifi(client, wifi, p1, p2, message.state(), expected.state(), pending.state())
                }
            }
        }
        // optString and optInt fall back to an empty string and 0 when a key is missing. The card
        // is locked whenever enabled is false.
        RuntimeHost { c ->
            DashcamScreens.WifiRegistratorSetup(wifi.optString("ssid"), wifi.optString("passwd"), wifi.optInt("frequency"), bands, bands.isNotEmpty(),
                passwordChangeable, !enabled, onLocked.asClick(), apply, c, 0)
        }
    }
}

/** The Wi-Fi card's content: the card itself is RegistratorCard. */
class WifiSetupContent(
    private val ssid: String, private val service: Any?, private val password: String, private val hasBands: Boolean, private val bandsReported: Boolean,
    private val band: Int, private val changeable: Boolean, private val locked: Boolean, private val onLocked: Vt, private val passwordVisible: Any?,
    private val pendingBand: Any?, private val passwordDialog: Any?,
) : au {
    /**
     * All drawing is delegated to RegistratorCard. The three states must be UH, and the invoke
     * arguments are passed through to h unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        RegistratorCard(ssid, WifiViewModel.of(service), password, hasBands, bandsReported, band, changeable, locked, onLocked,
            passwordVisible as UH, pendingBand as UH, passwordDialog as UH).h(p1, p2, p3)
}

/** Show/hide of the password value. */
class PasswordVisibilityLambda(private val visible: Any?, private val kind: Int) : Zt {
    /**
     * Only a value of true counts as shown, so an unset or null state reads as hidden. Each tap
     * writes the opposite of the value read at composition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        val shown = visible.state<Any?>().value == true
        DialogButton(localize(if (shown) "Скрыть" else "Показать")) { visible.state<Any?>().value = !shown }
    }
}

/** RegistratorCard's rows: b = DashcamScreens.LabeledRow, d = DashcamScreens.StatusChip. */
object Rq {
    /**
     * Adapters from untyped arguments. For b the click handler may be null and becomes a null
     * action; d requires a non-null Vt.
     */
    @JvmStatic fun b(label: String, value: String, trailing: Any?, onClick: Any?, composer: Nf, changed: Int, defaults: Int) =
        DashcamScreens.LabeledRow(label, value, trailing as SlotContent?, (onClick as Vt?)?.asClick(), composer as ComposerImpl, changed, defaults)

    @JvmStatic fun d(label: String, selected: Boolean, onClick: Any?, composer: Nf, changed: Int) =
        DashcamScreens.StatusChip(label, selected, (onClick as Vt).asClick(), composer as ComposerImpl, changed)
}

/**
 * Confirms a band change using the password already in use.
 */
class BandConfirmButton(private val onApply: ApplyCallback, private val password: String, private val band: Int, private val pending: Any?) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        // pending is cleared before onApply runs, so the band prompt is reset even if applying
        // takes time.
        TextButton({
            pending.state<Any?>().value = null
            onApply(password, band)
        }, content = ui2RowContent(ButtonContent.SwitchModeButton))
    }
}

/** Cancel of the band (2) or password (3) dialog. */
class DismissButton(private val state: Any?, private val kind: Int) : Zt {
    /**
     * kind 2 resets its state to null. Every other kind writes false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        TextButton({ state.state<Any?>().value = if (kind == 2) null else false }, content = ui2RowContent(ButtonContent.CancelConfirmButton))
    }
}

class PasswordConfirmButton(
    private val onApply: ApplyCallback, private val band: Int, private val valid: Boolean, private val dialog: Any?, private val password: Any?,
) : Zt {
    /**
     * Disabled while valid is false. On tap, the dialog flag is cleared first, then the password
     * is read from its state at that moment and must be a String.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        DialogButton(localize("Сохранить пароль"), enabled = valid) {
            dialog.state<Any?>().value = false
            onApply(password.state<Any?>().value as String, band)
        }
    }
}

/**
 * Two masked single-line fields bound to the password and repeat states. Both states must hold
 * Strings, or the casts throw.
 */
class PasswordFields(private val kind: Int, private val password: Any?, private val repeat: Any?, private val valid: Boolean) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        val first = password.state<Any?>()
        val second = repeat.state<Any?>()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(first.value as String, { first.value = it }, label = slot(ScreenLambda.newPasswordLabel), singleLine = true,
                visualTransformation = PasswordVisualTransformation())
            OutlinedTextField(second.value as String, { second.value = it }, label = slot(ScreenLambda.repeatPasswordPrompt), singleLine = true,
                visualTransformation = PasswordVisualTransformation())
            Note(localize("8–63 символа: латинские буквы, цифры, знаки. После смены подключите телефон к сети регистратора заново с новым паролем."))
        }
    }
}

/** Plate recognition in saved clips (0) or auto-saving new events (1): an app setting ("ui" preferences). */
class ToggleSection(private val enabled: Boolean, private val onLocked: Vt, private val context: Context, private val message: Filter<*>, private val kind: Int) :
    au {
    /**
     * An app-side switch stored in the "ui" shared preferences, not on the camera.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        // Mode 0 is Context.MODE_PRIVATE. The preferences object is fetched once and remembered.
        val prefs = remember { context.getSharedPreferences("ui", 0) }
        // kind 0 stores under "plates", and any other kind under "autosave".
        val key = if (kind == 0) "plates" else "autosave"
        // Read from preferences only when first composed, defaulting to false. After that, the
        // switch follows this local state.
        var on by remember { mutableStateOf(prefs.getBoolean(key, false)) }
        // Index layout: 0 is the title, 1 and 2 are the notes for on and off, and 3 and 4 are the
        // messages shown after switching on or off.
        val texts = if (kind == 0) {
            listOf("Распознавание номеров", "Вкл — в сохранённых роликах ищутся номера машин (в фоне, только на телефоне). Список — «Записи» → значок машины.",
                "Выкл — сохранённые ролики не анализируются. В лайве и в пакете для ДТП номера распознаются всё равно.",
                "Распознавание номеров включено", "Распознавание номеров выключено")
        } else {
            listOf("Автосохранение новых событий", "Вкл — новые ролики событий сами сохраняются в галерею при подключении к машине.",
                "Выкл — новые события показываются в «Пока вас не было», сохранение вручную.",
                "Автосохранение событий включено", "Автосохранение событий выключено")
        }
        Card {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(localize(texts[0]), style = MaterialTheme.typography.titleSmall)
                    Note(localize(if (on) texts[1] else texts[2]))
                }
                // Without a licence the switch does not move. onLocked runs instead, and nothing
                // is stored.
                Switch(on, { checked ->
                    if (!enabled) {
                        onLocked.invoke()
                    } else {
                        on = checked
                        // SharedPreferences.apply writes in the background. The UI state changed
                        // above shows the new value at once.
                        prefs.edit().putBoolean(key, checked).apply()
                        // The confirmation goes to the shared message state rather than being
                        // drawn by this section.
                        message.state<Any?>().value = localize(if (checked) texts[3] else texts[4])
                    }
                })
            }
        }
    }
}

/** Time sync (0) and reboot (1) of the camera. */
class ActionSection(
    private val enabled: Boolean, private val onLocked: Vt, private val scope: Any?, private val client: CameraDownloader, private val message: Filter<*>,
    private val kind: Int,
) : au {
    /**
     * A card that runs a camera action in the background: time sync for kind 0, reboot for any
     * other kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        // Keyed on enabled, so the lock check inside the click uses the current licence state.
        val action = remember(enabled) {
            click {
                when {
                    !enabled -> onLocked.invoke()
                    // SyncTimeAction is built with the client and message and run in the launched
                    // coroutine. Reboot instead receives message.state().
                    kind == 0 -> scope.launchIn { SyncTimeAction(client, message as UH)(this) }
                    else -> scope.launchIn { rebootCamera(client, message.state()) }
                }
            }
        }
        // Kind 0 shows an accent card with a calendar icon; other kinds show a warning-tinted card
        // with a refresh icon.
        RuntimeHost { c ->
            if (kind == 0) {
                DashcamSettings.HighlightCard(yx(Icons.Filled.DateRange), localize("Синхронизировать время"), localize("Выставить на регистраторе время телефона."),
                    ColorPalette.accent, action, c, 0)
            } else {
                DashcamSettings.HighlightCard(yx(Icons.Filled.Refresh), localize("Перезагрузить регистратор"), localize("Мягкий перезапуск устройства."),
                    ColorPalette.warning, action, c, 0)
            }
        }
    }
}

/** Factory reset: opens the confirm dialog ([dialog]); EZ does the reset. */
class ResourceSection(private val enabled: Boolean, private val onLocked: Vt, private val dialog: Filter<*>) : au {
    /**
     * Only raises the dialog flag; the reset itself runs from EZ's confirm button. Without a
     * licence, onLocked runs and the dialog stays closed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        val action = remember(enabled) { click { if (enabled) dialog.state<Any?>().value = true else onLocked.invoke() } }
        RuntimeHost { c ->
            DashcamSettings.HighlightCard(yx(Icons.Filled.Warning), localize("Сброс к заводским"),
                localize("Все настройки регистратора вернутся к исходным. Записи на карте не удаляются."), ColorPalette.danger, action, c, 0)
        }
    }
}

// ---- DashcamSettings: dialogs, banner, setting rows ----

/** Confirm of the factory reset. */
class EZ(private val scope: Any?, private val client: CameraDownloader, private val dialog: UH, private val message: UH) : Zt {
    /**
     * The dialog is closed before the reset coroutine starts, so it cannot be confirmed twice
     * while the reset runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        DialogButton(localize("Сбросить"), ColorPalette.danger) {
            dialog.value = false
            scope.launchIn { ResetNotifier(client, message)(this) }
        }
    }
}

/** "Открыть настройки Wi-Fi" of the reconnect dialog. */
class h8(private val context: Context, private val pending: UH) : Zt {
    /**
     * pending is cleared first, then the system Wi-Fi settings open.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        DialogButton(localize("Открыть настройки Wi-Fi")) {
            pending.value = null
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. runCatching
            // swallows failures such as having no matching activity.
            runCatching { context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }
}

/** Dismiss buttons: 7 closes the reconnect dialog, 8 cancels the reset. */
class Jq(private val state: UH, private val kind: Int) : Zt {
    /**
     * Kind 7 sets the state to null, and any other kind sets it to false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        if (kind == 7) {
            DialogButton(localize("Закрыть")) { state.value = null }
        } else {
            TextButton({ state.value = false }, content = ui2RowContent(ButtonContent.CancelOutlinedButton))
        }
    }
}

/** The reconnect dialog's text: with a new password ([changed]) it was copied, else the phone reconnects by itself. */
class Qq(private val kind: Int, private val ssid: String, private val password: String, private val changed: Boolean) : Zt {
    /**
     * When changed is true, the text names the network and the new password. Otherwise it names
     * only the network.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        Text(
            if (changed) {
                localize("Подключите телефон к сети %1\$s заново с новым паролем: %2\$s (он уже скопирован). Старый пароль больше не подходит.", ssid, password)
            } else {
                localize("Через 20–40 секунд телефон сам переподключится к сети %1\$s. Если этого не произошло — выберите её в настройках Wi-Fi.", ssid)
            },
        )
    }
}

/** The reset confirm's icon. */
object lf {
    /**
     * A danger-tinted warning icon with no content description, wrapped as a keyed item.
     */
    @JvmField val l = KeyedContent(-1414316420, Slot { Icon(Icons.Filled.Warning, null, tint = color(ColorPalette.danger)) }, false)
}

/** Texts of a state: 2 = the selection button of the recordings list, 6 = the settings banner's message. */
class e8(private val state: Any?, private val kind: Int) : au {
    /**
     * Kind 2 shows "Отмена" only when the value is true, else "Выбрать". Any other kind shows the
     * value as a String, with null shown as empty.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        val value = state.state<Any?>().value
        if (kind == 2) Text(localize(if (value == true) "Отмена" else "Выбрать")) else Text(value as String? ?: "")
    }
}

/** The setting row's button: a lock without a licence, else open/close. */
class VY(private val expanded: Boolean, private val disabled: Boolean) : Zt {
    /**
     * The lock takes precedence, so a disabled row shows it whether or not it is expanded.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        val icon = if (disabled) Icons.Filled.Lock else if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
        Icon(icon, null, tint = muted)
    }
}

/** The setting's options, labelled from its table (raw numbers otherwise). */
class xZ(
    private val disabled: Boolean, private val options: List<*>, private val current: Int?, private val onSelect: Xt, private val labels: Map<*, *>?,
    private val kind: Int,
) : au {
    /**
     * Each option is paired with its label from labels. When there is no table or no entry, its
     * toString is used. For example, with {1: "Вкл"}, option 1 shows "Вкл" and option 2 shows "2".
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        Column(Modifier.padding(top = 10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The licence note appears above the options; whether they can still be chosen is left
            // to OptionList and onSelect.
            if (disabled) Note(localize("Изменение настроек доступно по лицензии"), ColorPalette.warning)
            val chips = ArrayList(options.map { ValuePair(it, labels?.get(it) as String? ?: it.toString()) })
            RuntimeHost { c -> DashcamSettings.OptionList(chips, current, onSelect, c, 0) }
        }
    }
}

// ---- SD card (DashcamScreens2.StorageScreen) ----

class FormatConfirmLambda(
    private val scope: Any?, private val client: CameraDownloader, private val dialog: Any?, private val message: Any?, private val loading: Any?,
    private val cardInfo: Any?, private val contents: Any?,
) : Zt {
    /**
     * The dialog flag is cleared, then formatCard runs in a new coroutine with the loading, card
     * info and contents holders it updates.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        DialogButton(localize("Форматировать"), ColorPalette.danger) {
            dialog.state<Any?>().value = false
            scope.launchIn { formatCard(scope, client, message, loading, cardInfo, contents) }
        }
    }
}

class DialogDismissLambda(private val dialog: Any?, private val kind: Int) : Zt {
    /**
     * Writes false into the dialog state, the same closed value the format confirm button uses.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) {
        TextButton({ dialog.state<Any?>().value = false }, content = ui2RowContent(ButtonContent.CancelSecondaryButton))
    }
}

/** The card state section: health and remaining life as the camera reports them. */
class CardStateLambda(private val kind: Int, private val info: CardInfo) : au {
    /**
     * Each row appears only when the camera reported that value, so a card reporting neither shows
     * only the 2dp spacer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = compose(p2) {
        val status = info.status
        val details = info.details
        if (status != null) RuntimeHost { c -> DashcamScreens2.ValueRow(0, ColorPalette.accent, c, yx(Icons.Filled.CheckCircle), localize("Состояние"), status) }
        if (details != null) RuntimeHost { c -> DashcamScreens2.ValueRow(0, ColorPalette.info, c, yx(Icons.Filled.Info), localize("Остаточный ресурс"), details) }
        Spacer(Modifier.height(2.dp))
    }
}

// ---- restarts ----

private fun flags(changed: Int) = ChangedFlags.update(changed or 1)

/**
 * flags sets bit 0 of changed before ChangedFlags.update, so 4 becomes 5 and 5 stays 5. p1 is the
 * composer and must be an Nf. kind is not read.
 */
class JD(private val slot: Any?, private val enabled: Boolean, private val onLocked: Vt?, private val changed: Int, private val kind: Int) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DashcamSettings.SettingsScreen(slot as ContentSlot, enabled, onLocked, p1 as Nf, flags(changed))
        return kotlin.Unit
    }
}

/**
 * Re-enters OptionList with the stored chip list, which must be an ArrayList.
 */
class ID(private val options: Any?, private val current: Int?, private val onSelect: Xt?, private val changed: Int, private val kind: Int) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DashcamSettings.OptionList(options as ArrayList<*>, current, onSelect, p1 as Nf, flags(changed))
        return kotlin.Unit
    }
}

/**
 * MessageCard takes changed and the composer first, then retry, icon, title and subtitle.
 */
class TY(private val title: String?, private val subtitle: String?, private val icon: yx?, private val onRetry: Vt?, private val changed: Int) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DashcamSettings.MessageCard(flags(changed), p1 as Nf, onRetry, icon, title, subtitle)
        return kotlin.Unit
    }
}

/**
 * Re-enters HighlightCard with the stored icon, texts, tint and click handler.
 */
class UY(private val icon: yx?, private val title: String?, private val subtitle: String?, private val tint: Long, private val onClick: Vt?, private val changed: Int) :
    Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DashcamSettings.HighlightCard(icon, title, subtitle, tint, onClick, p1 as Nf, flags(changed))
        return kotlin.Unit
    }
}

/**
 * Re-enters SettingItem with all stored row arguments. Any of them may be null here, and it is up
 * to SettingItem to accept that.
 */
class SY(
    private val def: SettingDef?, private val options: List<*>?, private val current: Int?, private val expanded: Boolean, private val disabled: Boolean,
    private val onClick: Vt?, private val onSelect: Xt?, private val changed: Int,
) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DashcamSettings.SettingItem(def, options, current, expanded, disabled, onClick, onSelect, p1 as Nf, flags(changed))
        return kotlin.Unit
    }
}

/**
 * Here p1 must be a UiComposer rather than an Nf.
 */
class StorageScreenLambda(private val connection: ConnectionHolder?, private val locked: Boolean, private val onLocked: ClickAction?, private val changed: Int, private val kind: Int) :
    Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DashcamScreens2.StorageScreen(connection, locked, onLocked, p1 as UiComposer, flags(changed))
        return kotlin.Unit
    }
}

/** Restarts of DashcamScreens2.MessageBlock (title, message, icon, tint) and ValueRow (icon, title, value, tint). */
class LabeledRowLambda private constructor(
    private val icon: VectorIcon?, private val title: String?, private val text: String?, private val tint: Long, private val changed: Int,
    private val message: Boolean,
) : Zt {
    /**
     * Overloads are told apart by argument types: a String in first place selects MessageBlock.
     */
    constructor(title: String?, message: String?, icon: VectorIcon?, tint: Long, changed: Int) : this(icon, title, message, tint, changed, true)
    /**
     * A VectorIcon in first place selects ValueRow. Both overloads store the second text in text.
     */
    constructor(icon: VectorIcon?, title: String?, value: String?, tint: Long, changed: Int) : this(icon, title, value, tint, changed, false)

    /**
     * Both targets take the same arguments in the same order; only message chooses between them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (message) {
            DashcamScreens2.MessageBlock(flags(changed), tint, p1 as UiComposer, icon, title, text)
        } else {
            DashcamScreens2.ValueRow(flags(changed), tint, p1 as UiComposer, icon, title, text)
        }
        return kotlin.Unit
    }
}

/**
 * SectionHeader receives the stored title and content, with p1 as a UiComposer.
 */
class SectionHeaderLambda(private val title: String?, private val content: ItemLambda?, private val changed: Int, private val kind: Int) : Zt {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        DashcamScreens2.SectionHeader(title, content, p1 as UiComposer, flags(changed))
        return kotlin.Unit
    }
}
