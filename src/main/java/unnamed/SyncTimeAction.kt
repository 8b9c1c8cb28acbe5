/*
 * Sends the current time to the camera as the System.SetTimer setting while a progress message is
 * shown. It then stores a success or failure message in the state holder.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class SyncTimeAction(
    private val client: CameraDownloader,
    private val stateHolder: UH
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A single Date feeds all four values, so the strings and timestamps agree; e.g. 12345678
        // ms gives a timestamp of 12345 seconds.
        val now = Date()
        val userTimeStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(now)
        val localTimeStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now)
        val timestamp = now.time / 1000
        val timestampMs = now.time

        // Values are sent in this order: T-separated string, space-separated string, seconds, then
        // milliseconds.
        val timeValues = listOf(userTimeStr, localTimeStr, timestamp, timestampMs)

        val ok = LoadingUtils.runWithMessage(TextFormatter.format("Синхронизирую время…")) {
            SettingsSender.sendSettingToCamera(
                client = client,
                settingKey = "System.SetTimer",
                values = timeValues,
                checkResponse = true
            )
        }

        // The success message embeds the space-separated time string.
        val msg = if (ok) {
            TextFormatter.format("Время синхронизировано: %1\$s", localTimeStr)
        } else {
            TextFormatter.format("Регистратор не принял время")
        }
        stateHolder.value = msg
    }
}
