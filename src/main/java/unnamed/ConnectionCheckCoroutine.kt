/*
 * Ensures the api has a live session. It reads api.session and calls api.connect only when the
 * session is absent or reports not connected, suspending until connect finishes. When the session
 * is already connected, it returns Unit at once without any call.
 */
package unnamed

/**
 * Проверяет, что соединение с регистратором ещё живо,
 * и при обрыве переподключается.
 */
class ConnectionCheckCoroutine(
    val api: CameraDownloader,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation, p1) as ConnectionCheckCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation, value: Any?): Continuation =
        ConnectionCheckCoroutine(api, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // On resumption after connect, a failure carried in result is rethrown here, so a
            // failed connect propagates to the caller.
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val session = api.session
            if (session == null || !session.isConnected()) {
                label = 1
                if (api.connect(this) === suspended) return suspended
            }
        }
        return Unit
    }
}
