/*
 * Sends a timelapse start or stop command through the camera API and writes a result message into
 * status. A progress text chosen by running and a TimelapseCommandLambda built from the timer
 * values go to StringLoader.load. Its result is read as an optional JSONObject.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class TimerToggleLambda(
    private val running: Boolean,
    private val durationSeconds: Int,
    private val elapsed: Int,
    private val hours: Int,
    private val ticks: Int,
    private val api: CameraDownloader,
    private val status: Filter<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = if (running) StringDecoder.decode("Запускаю таймлапс…")
        else StringDecoder.decode("Останавливаю таймлапс…")

        val command = TimelapseCommandLambda(scope, elapsed, running, hours, ticks, durationSeconds, api)
        val response = StringLoader.load(info, command)
        val json: JSONObject? = response.getOrNull()
        // Success needs a response whose rval is 0. A missing response, or a missing rval that
        // defaults to -1, counts as failure.
        val success = json?.optInt("rval", -1) == 0
        // On failure the rval suffix is appended only when a JSON response exists.
        val msg = when {
            // The duration is shown in whole minutes by integer division, so 150 seconds shows as
            // 2.
            success && running -> StringDecoder.decodeFormatted("Таймлапс запущен на %1\$s мин", arrayOf<Any>(durationSeconds / 60))
            success -> StringDecoder.decode("Таймлапс остановлен")
            else -> StringDecoder.decode("Регистратор не принял команду") +
                (json?.let { RvalFormatter.format(it.optInt("rval"), " (rval ", ")") } ?: "")
        }
        DashcamSettings.settingsMap
        status.value = msg
    }
}
