/*
 * Passes a UserInputBlock carrying timeout, plus null, to host.mutex.e at UserInput priority; the
 * scope argument is ignored.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

// 以 UserInput 优先级在 host 的互斥锁中执行一次代码块。
class UserInputLambda(
    private val host: ScrollHost,
    private val timeout: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        host.mutex.e(MutatePriority.UserInput, UserInputBlock(timeout, null))
    }
}
