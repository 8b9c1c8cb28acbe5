/*
 * Starts a gesture block on a pointer input scope: the scope is wrapped in a PressScope, and a
 * GestureBlock built from the collector, the source and both callbacks runs through
 * CoroutineBuilderKt.runBlock.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class ConfigSync(
    private val scope: PointerInputScope,
    private val collector: DefaultArgs,
    private val source: GestureConfig?,
    private val transform: Function1<*, *>?,
    private val finalizer: Function1<*, *>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val q = PressScope(this.scope)
        val c = GestureBlock(scope, collector, source, transform, finalizer, q, null)
        CoroutineBuilderKt.runBlock(this.scope, c)
    }
}
