/*
 * Builds an asynchronous Handler on the main looper once, when the object is first loaded,
 * ignoring any failure while doing so.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainLooperHandler {
    const val UNSET = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // A failure while setting up the main-looper handler is ignored
        runCatching { Iv(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler {
        // From API 28 the public static Handler.createAsync gives an async handler, whose messages
        // are not held back by synchronization barriers.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        } else {
            // Older releases reach the same result through the three-argument constructor with
            // async set to true.
            val ctor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                // Without that constructor the handler is an ordinary synchronous one.
                return Handler(mainLooper)
            }
            
            ctor.newInstance(mainLooper, null, true)
        }
    }
}
