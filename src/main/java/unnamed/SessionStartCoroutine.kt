/*
 * Handles a session switch. If the session is unchanged and c already holds it, nothing happens;
 * otherwise the player is reset, speed is applied, and either rX is launched or l is set to
 * Long.MIN_VALUE.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun sessionStartCoroutine(
    scope: CoroutineScope,
    newSession: Any?,
    oldSession: Any?,
    sessionManager: wX,
    player: x70,
    speed: Float
) {
    if (newSession != oldSession) {
        wX.o(sessionManager)
    } else {
        sessionManager.n = null
        // Same session that is already current: skip the reset and all later calls.
        if (sessionManager.c.getValue() == newSession) return
    }
    
    val isSame = newSession == oldSession
    if (!isSame) {
        player.q(newSession)
        player.o(0L)
        sessionManager.b.setValue(newSession)
        player.j(speed)
    }
    
    sessionManager.x(speed)
    if (sessionManager.m.b != 0) {
        // Create a new coroutine for processing
        yt0.a(scope, null, null, rX(sessionManager, null), 3)
    } else {
        sessionManager.l = Long.MIN_VALUE
    }
    
    wX.s(sessionManager)
    sessionManager.w()
}
