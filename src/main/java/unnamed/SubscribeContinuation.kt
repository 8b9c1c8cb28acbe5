/*
 * Subscribes to the update channel with a Request that wraps the settings listener and code 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.subscribeContinuation(channel: UpdateChannel, listener: SettingsStore) {
	channel.subscribe(Request(listener, 1))
}
