/*
 * Wraps this pointer scope and source in a ProductLoadBlock and runs it through
 * CoroutineRunner.withScope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.collectorSuspend(source: ProductSource) {
    val context = ProductLoadBlock(this, source, null);
    CoroutineRunner.withScope(context);
}
