package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The diagnostic log ("журнал диагностики"): lines kept in files/diag.log (older part in diag.log.1) for the support action to send. */
object Logger2 {
    private const val LIMIT = 512 * 1024L
    private var dir: File? = null
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    val instance: Logger2 get() = this

    /** The current log file, or null before [init]. */
    val file: File? get() = dir?.let { File(it, "diag.log") }

    fun init(context: Context) {
        dir = context.filesDir
    }

    fun log(tag: String, msg: String) {
        Log.i("diag/$tag", msg)
        val f = file ?: return
        synchronized(this) {
            try {
                if (f.length() > LIMIT) f.renameTo(File(f.parentFile, "diag.log.1"))
                f.appendText("${time.format(Date())} [$tag] $msg\n")
            } catch (e: Exception) {
                Log.w("diag", e)
            }
        }
    }

    /** The whole log, older part first, as the support message carries it. */
    fun read(): String = synchronized(this) {
        val f = file ?: return ""
        listOf(File(f.parentFile, "diag.log.1"), f).filter { it.exists() }.joinToString("") { it.readText() }
    }
}

typealias AppLog = Logger2
typealias EventLog = Logger2
typealias Logger = Logger2
