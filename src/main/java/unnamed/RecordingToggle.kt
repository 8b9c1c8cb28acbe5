/*
 * Chooses a pending message from the current recording flag, runs RecordingCommand with it, flips
 * the flag only if the command was accepted, then sets the status from the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Toggles recording through [recorder] and reports the outcome in [statusText]. */
internal suspend fun CoroutineScope.recordingToggle(
    recorder: CameraDownloader,
    recordingState: Filter<Boolean>,
    statusText: Filter<String>,
) {
    val pendingText = if (recordingState.getBooleanValue()) StringDecoder.decode("Останавливаю запись…")
    else StringDecoder.decode("Запускаю запись…")

    val accepted = StringLoader.execute(pendingText, RecordingCommand(this, recorder, recordingState, null)) as Boolean
    // Example: a true flag with an accepted command becomes false, so the final else branch sets
    // the status.
    if (accepted) recordingState.setValue(!recordingState.getBooleanValue())
    statusText.setValue(
        when {
            !accepted -> StringDecoder.decode("Регистратор не принял команду")
            recordingState.getBooleanValue() -> StringDecoder.decode("Запись запущена")
            else -> StringDecoder.decode("Остановлено")
        }
    )
}
