/*
 * Builds a ViewSession over the host's view with an input-method API and may start an ApiWatcher.
 * It then hands the session to the callback and holder and suspends in host.attach.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.viewAttachContinuation(host: ViewHost, callback: AttachCallback?, holder: SessionHolder, listener: AttachListener): Nothing {
	val view: View = host.view
	val api = InputMethodApi(view)
	val session = ViewSession(host.view, ListenerAdapter(listener), api)
	if (FeatureFlags.enabled) {
		// Launched as a child of this scope, so it is cancelled along with it.
		launch(block = ApiWatcher(holder, api, null))
	}
	callback?.onAttached(session)
	holder.current = session
	// attach() only ends by throwing; the session is cleared when it does
	try {
		host.attach(session)
	} catch (e: Throwable) {
		// Clearing holder.current before rethrowing keeps a finished session from staying
		// published.
		holder.current = null
		throw e
	}
}
