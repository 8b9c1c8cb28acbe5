/*
 * Runs the input loop in this pointer scope with a CallbackBlock wrapping ConfigCallback(10,
 * config).
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.withTimeoutContinuation(config: HandlerConfig) {
	val callback = ConfigCallback(10, config)
	InputLoop.run(this, CallbackBlock(callback, null))
}
