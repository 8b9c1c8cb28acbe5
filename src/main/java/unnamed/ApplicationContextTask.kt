/*
 * Passes the given context's application context to PlateStore.loadPlates and suspends until
 * loading returns.
 */
package unnamed

import android.content.Context

suspend fun runApplicationContextTask(context: Context) {
    val appContext = context.applicationContext
    PlateStore.loadPlates(appContext)
}
