/*
 * Handles a cancellation for a continuation, either parking the cause in a shared dispatched
 * continuation's state or cancelling it directly.
 */
package unnamed

class DispatchedCancellation(@JvmField val job: CancellableContinuationImpl<*>) : pz() {
    override fun d(e: Throwable?) {
        val parent = k()
        val cause = job.o(parent)
        if (job.x()) {
            val dispatched = job.g as DispatchedContinuation<*>
            
            // Postpone the cancellation while the continuation is claimed for reuse
            val updater = DispatchedContinuation.k
            val claimed = Am0.b
            
            while (true) {
                val state = updater.get(dispatched)
                if (state == claimed) {
                    // Swapping the cause in for the claim marker hands the cancellation to the
                    // claim holder; a lost race retries the loop.
                    if (updater.compareAndSet(dispatched, claimed, cause)) return
                } else if (state is Throwable) {
                    // A cause is already stored, so the cancellation is pending there and nothing
                    // more happens.
                    return
                } else if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        job.z(cause)
        if (!job.x()) {
            job.l()
        }
    }
}
