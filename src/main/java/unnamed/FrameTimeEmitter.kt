/*
 * Waits 16 ms, then passes System.nanoTime to the sink and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.frameTimeEmitter(sink: Function1<Long, Any?>): Any? {
	delay(16L)
	val nanoTime = System.nanoTime()
	return sink(nanoTime)
}
