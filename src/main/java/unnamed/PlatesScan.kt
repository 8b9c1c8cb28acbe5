package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ru.wnvd.dashcam.MainActivity
import java.io.File

// The scanner of saved clips around PlateScanCoroutine (PlateScanCoroutine.kt).

/** One clip scan at a time. */
internal val mutex = Mutex()

/** Name of the clip being scanned, null when idle. */
internal val statusFlow = MutableStateFlow<String?>(null)

/** The plates screen's "Ищу номера в записи …" hint. */
object SearchState {
    @JvmField val scanningFile: StateFlow<String?> = statusFlow
}

/** Start of [file]'s recording by the camera's clock (epoch ms). */
internal fun baseTime(file: SourceFile): Long = ReportClock.clipStartMs(file)

/** Tells that plates were found in [file]: a notification "Номера в записи …" that opens the app. */
internal fun saveResults(context: Context, file: SourceFile, plates: List<Plate>) {
    val name = File(file.path).name
    val notification = NotificationCompat.Builder(context, "downloads")
        .setSmallIcon(android.R.drawable.ic_menu_search)
        .setContentTitle(localize("Номера в записи %1\$s", name))
        .setContentText(plates.joinToString { it.display })
        .setAutoCancel(true)
        .setContentIntent(
            PendingIntent.getActivity(
                context, 0, Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        )
        .build()
    context.getSystemService(NotificationManager::class.java)?.notify(6000 + (name.hashCode() and 0xFFF), notification)
}

object PlateScans {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * After a video of [file] was saved to the gallery as [uri] (from second [startSec] of the file): scans it for plates
     * in the background when recognition in saved clips is on (setting "plates" in the "ui" preferences).
     */
    @JvmStatic
    fun afterSave(context: Context, file: SourceFile, uri: Uri, startSec: Double) {
        if (file.isPhoto() || !context.getSharedPreferences("ui", 0).getBoolean("plates", false)) return
        val app = context.applicationContext
        scope.launch { PlateScanCoroutine(file, app, uri, startSec) }
    }
}
