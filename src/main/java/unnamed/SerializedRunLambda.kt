/*
 * Calls share one holder, and each call puts its own JY into it. It then acts on the JY it
 * displaced, runs current with the new JY's b, and afterwards clears the holder if it still holds
 * that JY.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// 取消并等待上一个会话结束后再运行本次会话，结束时清空当前槽位。
class SerializedRunLambda(
    private val block: (CoroutineScope) -> Any?,
    private val holder: AtomicReference<JY>,
    private val current: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val slot = holder
        val job = JY(Hz0.b(scope.k()), block(scope))

        // getAndSet swaps atomically, so two concurrent calls never receive the same predecessor.
        val prev = slot.getAndSet(job)
        prev?.let { previous ->
            previous.a.a(null)
            previous.a.x()
        }

        try {
            return current.invoke(job.b)
        } finally {
            // compareAndSet clears the slot only if it still holds this job, so a newer call that
            // already replaced it keeps its entry.
            slot.compareAndSet(job, null)
        }
    }
}
