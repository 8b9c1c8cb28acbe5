/*
 * Collects flow values and handles each one in the branch chosen by taskType, casting the four
 * constructor values to different types per branch. Type 0 cancels the previous emission's job and
 * starts one for the latest value. Type 1 calls Iv0.f or Iv0.e based on a Boolean. Type 2 keeps
 * press, hover and focus counters. Any other type posts export notifications and stops the
 * DownloadService when work ends. The class holds no state; jobs, counters, ids and timestamps
 * live in the passed-in objects, so these must persist across emissions.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

import ru.wnvd.dashcam.MainActivity
import ru.wnvd.dashcam.data.DownloadService

/**
 * Each branch casts context, scope, channel and throttle to its own types. Pairing a taskType with
 * objects of the wrong types throws ClassCastException on the first emit.
 */
class WorkerTask(
    val context: Any?,
    val scope: Any?,
    val channel: Any?,
    val throttle: Any?,
    val taskType: Int
) : FlowCollector<Any?> {
    
    override suspend fun emit(value: Any?) {
        when (taskType) {
            0 -> {
                val periodicState = context as XS
                // The d field stores the job from the previous emission, so only the job for the
                // newest value stays active.
                val currentJob = periodicState.d as Job?
                // Cancel the previous child and wait for it before starting the next one
                if (currentJob != null) {
                    currentJob.a(Ic("Child of the scoped flow was cancelled", 0))
                    currentJob.x()
                }
                
                val qc = qc(
                    channel as uc,
                    throttle as FlowCollector<Any?>,
                    value,
                    null
                )
                
                // The new job gets the channel, the downstream collector and this value, and
                // starts with ci.UNDISPATCHED.
                val newJob = yt0.a(
                    scope as CoroutineScope,
                    null,
                    ci.UNDISPATCHED,
                    qc,
                    1
                )
                // Storing the job lets the next emission cancel it.
                periodicState.d = newJob
            }
            
            1 -> {
                val connectivityMonitor = context as EC
                val isConnected = value as Boolean
                
                // Iv0.f runs only when the value is true and EC.b() also holds. Any other
                // combination goes to Iv0.e. A non-Boolean value throws here.
                if (isConnected && connectivityMonitor.b()) {
                    val currentNetwork = channel as D50
                    val network = currentNetwork.j()
                    val choice = currentNetwork.b
                    
                    Iv0.f(
                        scope as Q50,
                        connectivityMonitor,
                        network,
                        throttle as Cx,
                        choice
                    )
                } else {
                    Iv0.e(connectivityMonitor)
                }
            }
            
            2 -> {
                val stateChange = value as Interaction
                val isPress = stateChange is PressInteraction.Press
                val isRelease = stateChange is PressInteraction.Release || stateChange is PressInteraction.Cancel
                val isHoverEnter = stateChange is HoverInteraction.Enter
                val isHoverExit = stateChange is HoverInteraction.Exit
                val isFocus = stateChange is FocusInteraction.Focus
                val isUnfocus = stateChange is FocusInteraction.Unfocus
                
                // Update counters
                if (isPress) { (context as VS).d++ }
                // Release and Cancel both undo a Press. For example, Press, Press, Release leaves
                // d at 1, so the state still counts as pressed.
                if (isRelease) { (context as VS).d-- }
                if (isHoverEnter) { (scope as VS).d++ }
                if (isHoverExit) { (scope as VS).d-- }
                if (isFocus) { (channel as VS).d++ }
                if (isUnfocus) { (channel as VS).d-- }
                
                // A flag is on while at least one matching start event is still open.
                val isPressed = (context as VS).d > 0
                val isHovered = (scope as VS).d > 0
                val isFocused = (channel as VS).d > 0
                
                // Update status
                val statusUpdate = throttle as Nj
                // Only flags that differ from the stored r, s and t are written, so repeated
                // identical events cause no update.
                var statusChanged = false
                
                if (statusUpdate.r != isPressed) {
                    statusUpdate.r = isPressed
                    statusChanged = true
                }
                if (statusUpdate.s != isHovered) {
                    statusUpdate.s = isHovered
                    statusChanged = true
                }
                if (statusUpdate.t != isFocused) {
                    statusUpdate.t = isFocused
                    statusChanged = true
                }
                
                // Px0.a runs once per emission at most, and only after a real flag change.
                if (statusChanged) {
                    Px0.a(statusUpdate)
                }
            }
            
            else -> {
                // Notification updates
                val exportState = value as ExportState
                val request = exportState.message
                
                // With no message, the result notification is skipped, but the busy check below
                // still runs.
                if (request != null) {
                    val notificationState = context as WS
                    
                    // Comparing with the last stored id posts each export result once, even if the
                    // same state is emitted again.
                    if (notificationState.d != exportState.lastId) {
                        notificationState.d = exportState.lastId
                        // Keeps result ids in a band by lastId. For example, lastId 12345 gives
                        // 345 + 5000 = 5345. A non-negative lastId stays within 5000–5999, clear
                        // of the progress id 4201.
                        val notificationId = (exportState.lastId % 1000).toInt() + 5000
                        
                        val notification = nK(channel as DownloadService, "downloads").apply {
                            r.icon = if (exportState.success) 
                                android.R.drawable.stat_sys_download_done 
                                else android.R.drawable.stat_notify_error
                            
                            e = nK.b(if (exportState.success) nz0.a("Запись сохранена") else nz0.a("Сохранение не удалось"))
                            f = nK.b(request)
                            
                            d(dy(21, false).apply {
                                f = nK.b(request)
                            })
                            
                            c(16)
                            
                            // SINGLE_TOP reuses an existing MainActivity on top of the stack.
                            // FLAG_UPDATE_CURRENT refreshes any matching pending intent, and
                            // FLAG_IMMUTABLE keeps it unmodifiable by receivers.
                            g = PendingIntent.getActivity(
                                channel,
                                0,
                                Intent(channel, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        }.a()
                        
                        (scope as NotificationManager).notify(notificationId, notification)
                    }
                }
                
                // Once work is no longer busy, wY.a runs and the service stops itself. No further
                // progress notifications are posted.
                if (!exportState.isBusy()) {
                    wY.a(channel as DownloadService, 1)
                    channel.stopSelf()
                } else {
                    val currentTime = System.currentTimeMillis()
                    // Throttles progress notifications to one per second. If the last post was at
                    // 10000 ms, a value at 10800 is skipped and one at 11001 posts and becomes the
                    // new stamp.
                    if (currentTime - (throttle as WS).d > 1000L) {
                        throttle.d = currentTime
                        (scope as NotificationManager).notify(4201, (channel as DownloadService).buildProgressNotification(exportState))
                    }
                }
            }
        }
    }
}
