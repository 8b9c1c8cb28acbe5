package unnamed

suspend fun forwardingCoroutine(
    scope: Zh,
    delegate: suspend (Zh) -> Unit
) {
    // The delegate runs in the caller's coroutine with the given scope, with nothing added around
    // it.
    delegate.invoke(scope)
}
