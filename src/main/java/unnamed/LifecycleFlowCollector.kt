package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects [collector] into [settings], switching to [policy] first unless it is the default [Mode]. */
internal suspend fun CoroutineScope.lifecycleFlowCollector(policy: Policy<*>, collector: FlowSink<Settings>, settings: Settings) {
    // The default Mode collects directly in the current context, without switching.
    if (policy == Mode) collector.collect(Request(settings, 0))
    else CoroutineLauncher.runInContext(policy, SubscribeContinuation(collector, settings, null))
}
