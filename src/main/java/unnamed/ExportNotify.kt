package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

/** NotificationCompat.Builder as WorkerTask fills it: r = notification (icon), e = title, f = text, g = content intent, d = BigTextStyle, c = set flag, a = build. */
class nK(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    @JvmField val r = Notification()
    private var flags = 0

    var e: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }
    var f: CharSequence? = null
        set(value) { field = value; setContentText(value) }
    var g: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }

    fun d(style: dy) { setStyle(NotificationCompat.BigTextStyle().bigText(style.f)) }

    fun c(flag: Int) { flags = flags or flag }

    fun a(): Notification {
        setSmallIcon(r.icon)
        return build().also { it.flags = it.flags or flags }
    }

    companion object {
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}

/** NotificationCompat.BigTextStyle as WorkerTask fills it (f = big text); nK.d hands it to the real style. */
class dy(kind: Int, flag: Boolean) {
    @JvmField var f: CharSequence? = null
}

/** ServiceCompat: a = stopForeground(service, flags). */
object wY {
    @JvmStatic
    fun a(service: Service, flags: Int) = ServiceCompat.stopForeground(service, flags)
}
