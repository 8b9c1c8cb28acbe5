/*
 * Runs a password change as a resumable state machine. It raises the loading flag and hands a
 * PasswordChangeCall to StringLoader.withProgress together with a localized progress text. When
 * that call finishes or fails, the outcome becomes one localized message written to result. On
 * success both password fields are cleared and saving is reset. ApiException codes 400, 401 and
 * 429 get their own texts, and other failures get a generic one. Cancellation only clears loading
 * and rethrows, so no message is written in that case.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Смена пароля: запрос с индикатором прогресса и вывод результата.
 */
class ChangePasswordCoroutine(
    val loading: Filter<Any?>,
    val repository: LicenseManager,
    val newPassword: Filter<Any?>,
    val repeatPassword: Filter<Any?>,
    val saving: Filter<Any?>,
    val result: Filter<Any?>,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the request starts and 1 while waiting on withProgress; any other value on entry is
     * rejected with IllegalStateException.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1) as ChangePasswordCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation, value: Any?): Continuation =
        ChangePasswordCoroutine(loading, repository, newPassword, repeatPassword, saving, result, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                loading.value = true
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val message = try {
            // The first pass starts the call. On resumption (label 1), the delivered result is
            // checked instead, so a failure passed in by the resume lands in the same catch blocks
            // as one thrown directly.
            if (label == 0) {
                val text = StringDecoder.localize("Меняю пароль…")
                val call = PasswordChangeCall(repository, newPassword, repeatPassword, null, 0)
                label = 1
                // Returning the suspended marker leaves loading true until resumption. Because
                // label is already 1, the resume skips the start branch.
                if (StringLoader.withProgress(text, call, this) === suspended) return suspended
            } else {
                throwOnFailure(result)
            }
            newPassword.value = ""
            repeatPassword.value = ""
            saving.value = false
            StringDecoder.localize("Пароль изменён")
        } catch (e: ApiException) {
            // Any other code, e.g. 500, falls to the last branch and yields the formatted text
            // with 500 as its argument.
            when (e.code) {
                400 -> StringDecoder.localize("Новый пароль минимум 8 символов")
                401 -> StringDecoder.localize("Неверный текущий пароль")
                429 -> StringDecoder.localize("Слишком много попыток, подождите")
                else -> StringDecoder.localize("Ошибка (%1\$s)", e.code)
            }
        } catch (e: CancellationException) {
            loading.value = false
            throw e
        } catch (e: Exception) {
            // Any other non-cancellation Exception is reported as a network problem.
            StringDecoder.localize("Нет сети или сервер недоступен")
        }
        // The field is reached through this because the parameter named result shadows it.
        this.result.value = message
        loading.value = false
        return Unit
    }
}
