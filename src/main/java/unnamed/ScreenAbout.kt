/*
 * Supplies AboutScreen with small ClickAction and ValueCallback classes that write Compose states
 * or launch coroutines, and section contents that draw real Material 3 composables inside the
 * adapter's show block. Section contents get the adapter as their second argument and call
 * adapter() again for each nested AboutScreen call. Account work runs in a CoroutineScope handed
 * in by the caller, while links, e-mail and the log leave as Android intents.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// The profile screen's (AboutScreen) actions, section contents, language dialog and primary button.

/** The support contacts and the site where licence keys are sold. */
object SupportLinks {
    const val SITE = "https://www.example.com"
    /**
     * BUY and CHAT are built from SITE by string templates, so a change to SITE moves all three
     * links.
     */
    const val BUY = "$SITE/buy"
    const val CHAT = "$SITE/chat"
    const val EMAIL = "support@example.com"
}

/** The adapter of the composer running the current real composable. */
@Composable internal fun adapter(): Composer = Nf.of(currentComposer)

/** Closes a dialog or screen flag (0 the language dialog, 1 the agreement screen). */
class DismissHandler(private val state: Any?, private val kind: Int) : ClickAction {
    // Writes false to the Boolean state that shows the dialog or screen, which hides it on the
    // next recomposition.
    override fun invoke(): Any? {
        state.state<Any?>().value = false
        return kotlin.Unit
    }
}

/** The read-only agreement's accept: nothing to do. */
class NoOpAction(private val kind: Int) : ClickAction {
    override fun invoke(): Any? = kotlin.Unit
}

/** Stores typed text in a state. */
class TextChangeHandler(private val state: Any?, private val kind: Int) : ValueCallback {
    /**
     * p1 is stored as given, with no trimming or checks, so each edit replaces the whole value.
     */
    override fun invoke(p1: Any?): Any? {
        state.state<Any?>().value = p1
        return kotlin.Unit
    }
}

/** 0: key activation in [scope]; 7: toggles the flag [state] (the agreement's full text). */
class ClickHandler(
    private val scope: Any?, private val state: Any?, private val viewModel: LicenseManager?, private val key: Any?,
    private val message: Any?, private val kind: Int,
) : ClickAction {
    /**
     * Leaves scope, viewModel, key and message null, so this constructor fits only kind 7. Another
     * kind would fail on the scope cast or on viewModel!!.
     */
    constructor(state: Any?, kind: Int) : this(null, state, null, null, null, kind)

    /**
     * Any kind other than 7 launches activate in the captured scope with the states behind state,
     * key and message. The click returns at once while the activation runs.
     */
    override fun invoke(): Any? {
        if (kind == 7) {
            val flag = state.state<Boolean>()
            flag.value = !flag.value
        } else {
            (scope as CoroutineScope).launch { activate(viewModel!!, state.state(), key.state(), message.state()) }
        }
        return kotlin.Unit
    }
}

/** The "Купить" button beside the key field: the licence key shop. */
class ContextClickHandler(private val context: Context, private val kind: Int) : ClickAction {
    /**
     * Returns whatever openUrl returns for the shop link.
     */
    override fun invoke(): Any? = AboutScreen.openUrl(context, SupportLinks.BUY)
}

/** 0: opens the update's download page ([first] the version JSON, [second] the context); 1: logs out ([first] the scope, [second] the account). */
class DownloadHandler(private val first: Any?, private val kind: Int, private val second: Any?) : ClickAction {
    override fun invoke(): Any? {
        // Kind 0 reads the version JSON's url field and opens it with the context held in second.
        if (kind == 0) return AboutScreen.openUrl(second as Context, (first as JSONObject).optString("url"))
        // Any other kind takes second as the account and first as the scope, and runs logOutAction
        // inside StringLoader.withStatus with the localized sign-out text.
        val account = second as LicenseManager
        (first as CoroutineScope).launch { StringLoader.withStatus(localize("Выхожу из аккаунта…")) { account.logOutAction() } }
        return kotlin.Unit
    }
}

/** The labels of the key field and of the profile's outlined buttons. */
object ProfileLambdas {
    /**
     * The label objects are read once, when the object is first used, and the same instances are
     * shared by every use.
     */
    @JvmField val keyInputLabel: Any = ScreenLambda.licenseKeyPrompt
    @JvmField val sideButtonContent: Any = ButtonContent.BuyButton
    @JvmField val bottomButtonContent: Any = ButtonContent.LogoutButton
}

/** "Безопасность": the password change form, opened by its row. */
class SecurityContent(
    private val expanded: Any?, private val message: Any?, private val scope: Any?, private val viewModel: LicenseManager,
    private val current: Any?, private val new: Any?, private val checking: Any?,
) : SectionContent {
    /**
     * Draws into p2, cast to Nf. The row's arrow points up while the form is open, and its click
     * flips the same expanded state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as Nf).show {
            val open = expanded.state<Boolean>()
            val arrow = if (open.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
            AboutScreen.ActionRow(yx(Icons.Filled.Lock), localize("Сменить пароль"), null, yx(arrow), click { open.value = !open.value }, adapter(), 0, 0)
            // The form is composed only while expanded is true. Its text lives in the cur and next
            // states, so it survives closing and reopening.
            if (open.value) {
                val cur = current.state<String>()
                val next = new.state<String>()
                val busy = checking.state<Boolean>().value
                Column(Modifier.padding(horizontal = 14.dp).padding(bottom = 14.dp)) {
                    OutlinedTextField(cur.value, { cur.value = it }, Modifier.fillMaxWidth(), label = slot(ScreenLambda.currentPasswordPrompt),
                        visualTransformation = PasswordVisualTransformation(), singleLine = true)
                    Spacer(Modifier.height(8.dp))
                    OutlinedTextField(next.value, { next.value = it }, Modifier.fillMaxWidth(), label = slot(ScreenLambda.newPasswordPrompt),
                        visualTransformation = PasswordVisualTransformation(), singleLine = true)
                    Spacer(Modifier.height(10.dp))
                    // The button is enabled only when no check is running, the current password is
                    // not blank and the new one has at least 8 characters. For example, "abcd1234"
                    // enables it and "abcd123" does not. The click launches
                    // ChangePasswordCoroutine in scope with the states it updates.
                    PrimaryButtonView(localize(if (busy) "Сохраняю…" else "Сохранить пароль"), Modifier.fillMaxWidth(),
                        !busy && cur.value.isNotBlank() && next.value.length >= 8) {
                        (scope as CoroutineScope).launch(block = ChangePasswordCoroutine(checking.state(), viewModel, current.state(), new.state(),
                            expanded.state(), message.state(), null) as suspend CoroutineScope.() -> kotlin.Unit)
                    }
                }
            }
            // The message shows whenever it is non-null, whether or not the form is open.
            message.state<String?>().value?.let {
                Text(it, Modifier.padding(start = 14.dp, end = 14.dp, bottom = 14.dp), color = color(Colors.primary), style = MaterialTheme.typography.bodyMedium)
            }
        }
        return kotlin.Unit
    }
}

/** "Поддержка": chat, e-mail, site and sending the diagnostic log. */
class SupportContent(private val kind: Int, private val context: Context) : SectionContent {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as Nf).show {
            // The four rows are separated by Divider calls. Their clicks open the chat link, write
            // an e-mail, open the site or send the log.
            AboutScreen.ActionRow(yx(Icons.AutoMirrored.Filled.Send), localize("Чат поддержки"), null, null,
                click { AboutScreen.openUrl(context, SupportLinks.CHAT) }, adapter(), 0, 8)
            AboutScreen.Divider(0, adapter())
            AboutScreen.ActionRow(yx(Icons.Filled.Email), localize("Почта поддержки"), SupportLinks.EMAIL, null, click { mail() }, adapter(), 0, 8)
            AboutScreen.Divider(0, adapter())
            AboutScreen.ActionRow(yx(Icons.Filled.Home), localize("Сайт"), SupportLinks.SITE.substringAfter("://"), null,
                click { AboutScreen.openUrl(context, SupportLinks.SITE) }, adapter(), 0, 8)
            AboutScreen.Divider(0, adapter())
            AboutScreen.ActionRow(yx(Icons.Filled.Share), localize("Отправить журнал диагностики"), localize("если что-то не работает — пришлите в поддержку"),
                null, click { sendLog() }, adapter(), 0, 8)
        }
        return kotlin.Unit
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the handlers to e-mail apps, with the support
     * address as recipient.
     */
    private fun mail() = start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SupportLinks.EMAIL)))

    private fun sendLog() {
        // The log text from Logger2.read() goes in EXTRA_TEXT, and the support address goes in
        // EXTRA_EMAIL as the string array that extra expects.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(SupportLinks.EMAIL))
            .putExtra(Intent.EXTRA_TEXT, Logger2.read())
        start(Intent.createChooser(send, localize("Отправить журнал")))
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
     * runCatching swallows the failure when no app can take the intent, so the click then does
     * nothing.
     */
    private fun start(intent: Intent) = runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/** The language dialog of the "about" group's language row; a choice is stored and the screen restarts in it. */
object LicenseDialog {
    /**
     * The list order is the order of the dialog's rows, with "auto" first.
     */
    private val languages = listOf("auto", "ru", "en", "de", "ar")

    /**
     * Any code not listed falls to the localized phone-language label, which is how "auto" gets
     * its name.
     */
    private fun name(code: String): String = when (code) {
        "ar" -> "العربية"
        "de" -> "Deutsch"
        "en" -> "English"
        "ru" -> "Русский"
        else -> localize("Как на телефоне")
    }

    /**
     * Cancel and a dismiss request both call onDismiss only, so the stored setting stays as it
     * was.
     */
    @JvmStatic fun Dialog(onDismiss: ClickAction, composer: Composer, changed: Int) = composer.show {
        val context = LocalContext.current
        // The setting is read once per composition and compared with each code to mark its radio
        // button.
        val current = Locale2.setting
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onDismiss.invoke() }, content = ui2RowContent(ButtonContent.CancelTextButton)) },
            title = slot(ScreenLambda.languageTitle),
            text = {
                Column {
                    for (code in languages) {
                        // The whole row is the click target. It closes the dialog first, then
                        // stores the choice through Locale2.select.
                        Row(Modifier.fillMaxWidth().clickable { onDismiss.invoke(); Locale2.select(context, code) }.padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            // onClick = null leaves the click to the row, so the radio button is
                            // not a separate target.
                            RadioButton(selected = code == current, onClick = null)
                            Spacer(Modifier.width(12.dp))
                            Text(name(code))
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Text(localize("Приложение перезапустится."), color = color(ColorPalette.textSecondary), style = MaterialTheme.typography.bodySmall)
                }
            },
            containerColor = color(ColorPalette.surface),
        )
    }
}

/** The app's filled accent button; defaults bit 2 = modifier, 4 = enabled. */
object PrimaryButton {
    @JvmStatic fun Button(text: String, m: Modifier?, enabled: Boolean, onClick: Any?, composer: Nf, changed: Int, defaults: Int) = composer.show {
        // A null m or bit 2 of defaults gives the plain Modifier, and otherwise m goes through
        // DG.unwrap. Bit 4 forces enabled to true. For example, defaults 6 ignores both m and
        // enabled, while defaults 0 uses them as passed. The click runs onClick through
        // callProject.
        PrimaryButtonView(text, if (m == null || defaults and 2 != 0) Modifier else DG.unwrap(m), enabled || defaults and 4 != 0) { callProject(onClick) }
    }
}

/**
 * The shared accent button is 52 dp tall with 14 dp corners, the accent container colour, a fixed
 * dark content colour and a semibold label.
 */
@Composable
internal fun PrimaryButtonView(text: String, modifier: Modifier, enabled: Boolean, onClick: () -> kotlin.Unit) = Button(
    onClick, modifier.height(52.dp), enabled, RoundedCornerShape(14.dp),
    ButtonDefaults.buttonColors(containerColor = color(ColorPalette.accent), contentColor = Color(0xFF00160A)),
) { Text(text, fontWeight = FontWeight.SemiBold) }

/**
 * Turns a plain Kotlin lambda into a ClickAction for the ActionRow calls here. invoke returns the
 * block's Unit.
 */
private fun click(block: () -> kotlin.Unit): ClickAction = object : ClickAction {
    override fun invoke(): Any? = block()
}

/** The unused registry lookup's types. */
class Registry(@JvmField val entries: Map<Any?, Any?>)
class Key
