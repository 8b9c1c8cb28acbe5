/*
 * Under EmptyPolicy sends Request(settings, 2) straight to action; otherwise goes through
 * runWithPolicy.
 */
package unnamed

internal suspend fun collectConnection(settings: Settings2, policy: Policy2, action: ActionSink) {
    if (policy == EmptyPolicy) action.collect(Request(settings, 2))
    else runWithPolicy(policy, WorkerBlockRunner(action, settings))
}
