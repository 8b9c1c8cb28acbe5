/*
 * Each invocation calls b() on host.d.q, and the scope is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class ReleaseLambda(
    private val host: Mb0,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val d = host.d
        d.q.b()
    }
}
