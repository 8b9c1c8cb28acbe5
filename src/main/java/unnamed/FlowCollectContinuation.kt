package unnamed

/**
 * Builds a fresh Dispatch for source and runs the controller action scoped to this input.
 */
suspend fun InputScope.flowCollectContinuation(source: Controller) {
	val dispatch = Dispatch(source, null)
	SuspendHelpers.runScoped(this, null, dispatch, ControllerAction(source, 2))
}
