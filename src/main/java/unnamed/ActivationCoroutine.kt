/*
 * Runs the license-key check as one labelled step and turns its outcome into a localized status
 * message, keeping the activating flag raised while the step runs.
 */
package unnamed

/**
 * Проверяет ключ лицензии и записывает итоговое сообщение в [status].
 */
suspend fun activate(
    viewModel: LicenseManager,
    activating: Filter<Any?>,
    licenseKey: Filter<Any?>,
    status: Filter<Any?>,
) {
    activating.setValue(true)
    val message: String = try {
        StringLoader.runStep(
            StringDecoder.localize("Проверяю ключ лицензии…"),
            ActivationResult(
                viewModel,
                licenseKey,
                null,
            ),
        )
        StringDecoder.localize("Лицензия активирована")
    } catch (e: HttpStatusException) {
        val code = e.status
        // Statuses 404 and 409 get their own messages, and any other status is formatted into the
        // generic error text, so 500 fills %1$s with 500.
        when (code) {
            404 -> StringDecoder.localize("Ключ не найден")
            409 -> StringDecoder.localize("Ключ уже активирован")
            else -> StringDecoder.localize("Ошибка (%1\$s)", code)
        }
    } catch (_: Exception) {
        // Any other exception thrown by the step gets the no-network message.
        StringDecoder.localize("Нет сети или сервер недоступен")
    }
    status.setValue(message)
    activating.setValue(false)
}
