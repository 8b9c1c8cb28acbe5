/*
 * Wraps any stored RefreshValue in an emitted RefreshEvent and clears it, then emits and stores a
 * new timestamped RefreshValue.
 */
package unnamed

class StateRefresher(private val stateRef: StateFlowRef, private val timestamp: Long, private val source: RefreshSource?) {
    suspend fun refresh() {
        (stateRef.value as RefreshValue?)?.let {
            source?.emit(RefreshEvent(it))
            stateRef.value = null
        }
        val e = RefreshValue(timestamp)
        source?.emit(e)
        stateRef.value = e
    }

}
