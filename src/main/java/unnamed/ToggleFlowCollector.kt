package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.toggleFlowCollector(state: ToggleFlowSource, enabled: Boolean, target: FlowTarget) {
	// The enabled flag picks which flow to collect; the cast throws otherwise.
	val flow = if (enabled) state.activeFlow else state.inactiveFlow
	(flow as EventFlow).collect(target)
}
