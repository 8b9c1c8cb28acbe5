/*
 * Holds the click, text-input and content-slot lambdas of the sign-in and registration screen and
 * its password reset dialog. Each lambda reads or writes Compose state objects that the screen
 * passes in as untyped values and casts back through state(). ValueLambda stores typed text, and
 * ConfirmAction changes a flag and clears both messages. SessionLambda draws one dialog slot
 * chosen by its kind. Its send step raises the sending flag before it launches the reset
 * coroutine, which receives the e-mail, sending and sent states. Once sent is true, the confirm
 * slot shows a button that closes the dialog.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The sign-in / registration screen's (DashcamScreens2.AuthScreen) actions, submit label and password reset dialog slots.

/** Stores typed text (3 the email, 4 the password). */
class ValueLambda(private val state: Any?, private val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        // Writes the callback's argument into the held state as it comes, so the field shows
        // exactly what was typed.
        state.state<Any?>().value = p1
        return kotlin.Unit
    }
}

/** The submit button's label: a spinner while [loading], else "Зарегистрироваться" or "Войти". */
class ContentLambdaTwo(private val loading: Any?, private val kind: Int, private val registerMode: Any?) : au {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as Nf).show {
            // While loading, a 20 dp spinner with a 2 dp stroke in the current content colour
            // takes the place of the label.
            if (loading.state<Boolean>().value) CircularProgressIndicator(Modifier.size(20.dp), LocalContentColor.current, 2.dp)
            else Text(localize(if (registerMode.state<Boolean>().value) "Зарегистрироваться" else "Войти"))
        }
        return kotlin.Unit
    }
}

/** Clears the form's messages; 0 switches between sign-in and registration, 1 opens the reset dialog. */
class ConfirmAction(private val flag: Any?, private val error: Any?, private val info: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        val state = flag.state<Boolean>()
        // With kind 1 the flag is always set to true. With any other kind it flips, so a false
        // flag becomes true and a true flag becomes false.
        state.value = kind == 1 || !state.value
        // The error and info messages are cleared on every switch, so no message from the previous
        // mode stays on screen.
        error.state<Any?>().value = null
        info.state<Any?>().value = null
        return kotlin.Unit
    }
}

/**
 * The password reset dialog's slots: the send / done button (main constructor), 0 the cancel button
 * ([flag] sending, [other] the dialog flag), 1 the text with the e-mail field ([other] the e-mail).
 */
class SessionLambda private constructor(
    private val scope: Any?, private val session: LicenseManager?, private val flag: Any?, private val other: Any?,
    private val sent: Any?, private val email: Any?, private val kind: Int,
) : Zt {
    /**
     * Passes kind -1, so invoke takes the else branch and draws the send or done button. Only this
     * path calls send, which uses scope and session.
     */
    constructor(scope: Any?, session: LicenseManager, sending: Any?, dialog: Any?, sent: Any?, email: Any?) :
        this(scope, session, sending, dialog, sent, email, -1)

    /**
     * Leaves scope, session, sent and email null. Kinds 0 and 1 read only flag and other.
     */
    constructor(flag: Any?, other: Any?, kind: Int) : this(null, null, flag, other, null, null, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as Nf).show {
            val sending = flag.state<Boolean>()
            when (kind) {
                // Cancel only lowers the dialog flag. It is disabled while a request is being
                // sent.
                0 -> TextButton({ other.state<Boolean>().value = false }, enabled = !sending.value, content = ui2RowContent(ButtonContent.CancelDialogButton))
                1 -> Column {
                    val address = other.state<String>()
                    Text(localize("Введите email — пришлём ссылку для сброса пароля."))
                    Spacer(Modifier.height(12.dp))
                    // The field is locked while sending, so the address cannot change under a
                    // running request.
                    OutlinedTextField(address.value, { address.value = it }, Modifier.fillMaxWidth(), !sending.value, label = slot(ScreenLambda.emailLabelAlt),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), singleLine = true)
                }
                else -> if (sent.state<Boolean>().value) {
                    TextButton({ other.state<Boolean>().value = false }, content = ui2RowContent(ButtonContent.DoneButton))
                } else {
                    // Send is enabled only when nothing is being sent and the e-mail holds at
                    // least one non-blank character.
                    TextButton({ send() }, enabled = !sending.value && email.state<String>().value.isNotBlank(),
                        content = ui2RowContent(StateBoundContent(flag.state<Any?>(), 1)))
                }
            }
        }
        return kotlin.Unit
    }

    private fun send() {
        // The sending flag is set before the coroutine starts, which disables the button at once,
        // so a second tap cannot launch another request.
        flag.state<Boolean>().value = true
        val scope = scope as CoroutineScope
        scope.launch { forgotPasswordCoroutine(scope, session!!, email as StateFlowRef, flag as StateFlowRef, sent as StateFlowRef) }
    }
}
