/*
 * Wraps a two-argument block so that the first resume starts it with receiver and this
 * continuation. The second resume passes the block's result through, and any later resume is
 * rejected.
 */
package unnamed

/**
 * Продолжение, которое при первом возобновлении вызывает [block] с [receiver].
 */
class CoroutineStarter(
    completion: Continuation?,
    context: CoroutineContext?,
    val block: Function2<Any?, Any?, Any?>,
    val receiver: Continuation?,
) : IntrinsicsJvm(completion, context) {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) throw IllegalStateException("This coroutine had already completed")
            label = 2
            throwOnFailure(result)
            return result
        }
        label = 1
        throwOnFailure(result)
        // label is set to 1 before invoking, so if block suspends, its eventual resume takes the
        // branch that returns the value.
        return block.invoke(receiver, this)
    }
}
