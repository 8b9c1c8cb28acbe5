/*
 * Supervises a CameraDownloader connection until its scope is cancelled. Each cycle waits a
 * backoff based on failures in a row, then pings the live session. It reconnects when there is no
 * session, the session is disconnected or the ping fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.connectionWatchdogLoop(connection: CameraDownloader) {
	while (true) {
		// Cancellation is checked here once per cycle, and delay also throws when the scope is
		// cancelled.
		if (!isActive) return

		// back off 4 s, doubling with each failure in a row, at most 60 s
		val attempts = connection.attempts
		var backoff = 4000L
		if (attempts != 0) {
			val shift = attempts - 1
			// Example: 1 attempt gives 4 s, 2 give 8 s and 4 give 32 s; from 5 on the shift stays
			// at 4, so 64 s is clamped to 60 s.
			backoff = minOf(60000L, 4000L shl minOf(shift, 4))
			if (backoff > 60000L) backoff = 60000L
		}
		delay(backoff)

		// nothing to check unless the connection is enabled and active
		if (!connection.enabled || !connection.active) continue

		val client = connection.session
		if (client != null && client.isConnected()) {
			// A true reply resets the failure count; false falls through to reconnect.
			val pong = withContext(ExceptionHandler.context, PingCheck(client, null)) as Boolean
			if (pong) {
				connection.attempts = 0
				continue
			}
		}

		AppLog.instance.log("net",
			"связь потеряна (клиент " + (if (client == null) "нет" else if (!client.isConnected()) "мёртв" else "пинг не ушёл") +
				"), переподключение, неудач подряд=" + connection.attempts)

		// The state becomes CONNECTING only if no state is set yet; any existing state is kept.
		connection.state.compareAndSet(null, ConnectionState.CONNECTING)

		val connected = connection.connect() as Boolean
		if (connected) {
			connection.attempts = 0
		} else {
			connection.attempts++
		}
	}
}
