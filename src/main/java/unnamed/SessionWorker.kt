package unnamed

/** Runs [ViewAttachContinuation] in a child scope; it never completes normally. */
private suspend fun sessionWorker(input: ScopeInput, session: EditSessionState, settings: SessionConfig, commandSink: CommandSink): Nothing =
    CoroutineRunner.runScoped(ViewAttachContinuation(input, session, settings, commandSink, null))
