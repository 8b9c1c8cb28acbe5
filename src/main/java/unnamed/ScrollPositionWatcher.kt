/*
 * While the scope is active, checks the tracked view's screen position once per frame and notifies
 * the tracker whenever it has changed.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ScrollPositionWatcher(private val tracker: ScrollTracker) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        while (ScopeStates.isActive(scope)) {
            // A frame policy element in the context is not supported
            if (coroutineContext[FramePolicy.KEY] != null) throw ClassCastException()
            FrameClocks.from(coroutineContext).withFrame { }
            val loc = tracker.location
            // The old coordinates are copied out first because getLocationOnScreen overwrites the
            // shared location array in place.
            val (prevX, prevY) = loc[0] to loc[1]
            tracker.view.getLocationOnScreen(loc)
            if (prevX != loc[0] || prevY != loc[1]) {
                tracker.notifyMoved()
            }
        }
    }
}
