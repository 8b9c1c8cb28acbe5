package unnamed

class StateValueContinuation(private val store: ValueStore) {
    /**
     * Forwards the scope to the store, so this object can be called like a suspend function.
     */
    suspend operator fun invoke(scope: InputScope) {
        store.collectValue(scope)
    }
}
