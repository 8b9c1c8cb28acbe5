/*
 * Asks the camera repository to reset its settings under a progress message, then writes a
 * completion notice into the status holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResetNotifier(
    private val repo: CameraDownloader,
    private val status: Filter<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = StringLoader
        val msg = StringDecoder.format("Сбрасываю настройки к заводским…")
        val block = SettingsResetBlock(2, null, scope, repo)
        loader.runWithMessage(msg, block)
        val done = StringDecoder.format(
            "Сброс выполнен, регистратор перезагружается — связь восстановится через 20–40 секунд"
        )
        DashcamSettings.settingsMap
        // The notice is set only after runWithMessage has returned from the reset block.
        status.setValue(done)
    }
}
