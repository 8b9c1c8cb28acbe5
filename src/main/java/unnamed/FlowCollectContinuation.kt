/*
 * Runs ControllerAction(source, 2) in this pointer-input scope through SuspendHelpers.runScoped,
 * paired with a Dispatch over the same controller.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.flowCollectContinuation(source: Controller) {
	val dispatch = Dispatch(source, null)
	SuspendHelpers.runScoped(this, null, dispatch, ControllerAction(source, 2))
}
