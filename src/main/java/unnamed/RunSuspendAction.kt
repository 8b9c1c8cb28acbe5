/*
 * When invoked, calls target.a() and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunSuspendAction(private val target: xQ) {
    suspend operator fun invoke(scope: CoroutineScope) {
        target.a()
    }
}
