package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [collector] into [settings], switching to [policy] first unless it is the default [Mode]. */
internal suspend fun CoroutineScope.lifecycleFlowCollector(policy: CoroutineContext, collector: Flow<Settings>, settings: Settings) {
    // The default Mode collects directly in the current context, without switching.
    if (policy == Mode) collector.collect(Request(settings, 0))
    else CoroutineLauncher.runInContext(policy, SubscribeContinuation(collector, settings, null))
}
