/*
 * Keeps a foreground notification for saving recordings. Each start command makes sure the channel
 * exists, promotes the service with a notification built from the current export state, and
 * launches the collector the first time only. buildProgressNotification turns an ExportState into
 * that notification, and the collector reuses it for updates. Destroying the service cancels the
 * scope, which stops the collector.
 */
package ru.wnvd.dashcam.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.wnvd.dashcam.MainActivity
import unnamed.EtaFormatter
import unnamed.ExportQueue
import unnamed.ExportState
import unnamed.NotificationChannelSetup
import unnamed.localize

/**
 * Foreground service that keeps the export queue alive while the app is in the background. Its
 * collector (NotificationChannelSetup -> WorkerTask kind 3) posts progress (id 4201) and results
 * (5000+) on channel "downloads" and stops the service when the queue is idle.
 */
class DownloadService : Service() {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope; onDestroy cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * onStartCommand can run many times for one instance; this flag keeps it to a single
     * collector. A new instance starts again at false.
     */
    private var collecting = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from API 26; creating one again with the same id does
        // not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel("downloads", localize("Сохранение записей"), NotificationManager.IMPORTANCE_LOW))
        }
        // Called on every start command, so each start promotes the service immediately with a
        // notification for the current state.
        ServiceCompat.startForeground(this, 4201, buildProgressNotification(ExportQueue.state.value),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        if (!collecting) {
            collecting = true
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = NotificationChannelSetup(this, null) as suspend CoroutineScope.() -> Unit)
        }
        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    fun buildProgressNotification(state: ExportState): Notification {
        val item = state.current
        // A known size gives percent with received and total bytes; otherwise the text is the
        // waiting-for-camera message.
        val text = StringBuilder(
            if (state.totalBytes > 0) localize("%1\$s%% · %2\$s из %3\$s", state.percent,
                ExportQueue.formatSize(state.receivedBytes), ExportQueue.formatSize(state.totalBytes))
            else localize("ожидание регистратора"))
        // The ETA and the queue count are appended only when positive or non-empty.
        if (state.eta > 0) text.append(" · ~").append(EtaFormatter.format(state.eta))
        if (state.queue.isNotEmpty()) text.append(localize(" · ещё в очереди: %1\$s", state.queue.size))
        // A negative percent gives an indeterminate bar at 0, e.g. -1 becomes setProgress(100, 0,
        // true). onlyAlertOnce keeps repeated updates silent. The tap intent reopens MainActivity
        // with SINGLE_TOP, and FLAG_IMMUTABLE is needed on recent Android.
        return NotificationCompat.Builder(this, "downloads")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(if (item != null) localize("Сохранение: %1\$s", item.displayName()) else localize("Сохранение…"))
            .setContentText(text)
            .setProgress(100, state.percent.coerceAtLeast(0), state.percent < 0)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(PendingIntent.getActivity(this, 0,
                Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
    }
}
