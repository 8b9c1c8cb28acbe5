/*
 * On invocation, hands the pointer input scope to the store's collectValue.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

class StateValueContinuation(private val store: ValueStore) {
    suspend operator fun invoke(scope: PointerInputScope) {
        store.collectValue(scope)
    }
}
