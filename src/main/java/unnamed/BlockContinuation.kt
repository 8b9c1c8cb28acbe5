package unnamed

// Продолжение, которое при первом вызове запускает блок с получателем,
// а при втором возвращает его результат.
class BlockContinuation(
    completion: Continuation2,
    val receiver: Continuation2,
    val block: SuspendFunction2<Any, Continuation2, Any>,
) : ContinuationBase(completion) {
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // 0 starts the block, 1 returns its resumed result, 2 is done; any later resume throws.
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            throwIfFailure(result)
            return result
        }
        // Label is set before invoking, so resuming from the block returns through the second
        // branch.
        this.label = 1
        throwIfFailure(result)
        return block.invoke(receiver, this)
    }
}
