/*
 * Each invocation gives source.a().b a ListUpdateCall built from a new empty ArrayList, the value
 * 2 and sink.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class CollectListLambda(
    private val source: Jy,
    private val sink: Filter<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any?>()
        source.a().b(ListUpdateCall(list, 2, sink))
    }
}
