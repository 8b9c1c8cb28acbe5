package unnamed

import android.content.Context

/**
 * Запускает работу с устройством в переданном контексте.
 */
suspend fun initDevice(context: Context?, device: RecorderDevice) {
    // A null context throws NullPointerException before permute runs.
    LoadingHistory.permute(
        context!!, device,
    )
}
