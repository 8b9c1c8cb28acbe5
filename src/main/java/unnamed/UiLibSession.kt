/*
 * Adapts a suspend lambda so that it calls viewAttachContinuation on its coroutine scope, casting
 * each stored session argument to the type that function takes; a mismatched type throws
 * ClassCastException.
 */
package unnamed

/** The inner session lambda: viewAttachContinuation with the session's arguments. */
class ViewAttachContinuation(private val input: ScopeInput, private val session: EditSessionState, private val settings: SessionConfig,
                             private val sink: CommandSink, @Suppress("UNUSED_PARAMETER") c: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Nothing {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) =
        p1.viewAttachContinuation(input as ViewHost, session as AttachCallback?, settings as SessionHolder, sink as AttachListener)
}
