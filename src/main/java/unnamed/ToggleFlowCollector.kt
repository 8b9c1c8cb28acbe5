/*
 * Chooses the source's active or inactive flow by the enabled flag and collects it into target,
 * returning only when that flow completes or throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.toggleFlowCollector(state: ToggleFlowSource, enabled: Boolean, target: kotlinx.coroutines.flow.FlowCollector<Any?>) {
	val flow = if (enabled) state.activeFlow else state.inactiveFlow
	(flow as kotlinx.coroutines.flow.Flow<Any?>).collect(target)
}
