// LazyLayoutSemantics' node and its scroll lambda (ListIndexOperation): plain types for the copied library code.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** LazyLayoutSemanticsModifierNode: stateProvider = itemProviderLambda, its coroutine scope, scrollToItem = state.scrollToItem. */
abstract class ListOwner {
    @JvmField var stateProvider: ValueProvider? = null
    abstract fun getCoroutineScope(): CoroutineScope
    abstract suspend fun scrollToItem(index: Int)
}

/** launch { state.scrollToItem(index) }. */
class ScrollCoroutine(private val owner: ListOwner, private val index: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = owner.scrollToItem(index)
}
