/*
 * When invoked, calls q5.c with the owner's animatable, the target value and the finish callback,
 * and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FloatAnimationRunner(
    private val owner: AnimationHolder,
    private val targetValue: Float,
    private val onFinished: T70
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        q5.c(owner.animatable, targetValue, onFinished)
    }
}
