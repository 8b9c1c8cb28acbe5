/*
 * Collects values into a collector using one of four strategies chosen by kind, with source and
 * target cast to what each strategy needs. A mismatched cast throws ClassCastException.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SuspendingInvoker(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : CollectorScope {
    override suspend fun invoke(collector: ValueCollector) {
        when (kind) {
            0 -> {
                // The checked collector is released in finally even when collection fails. Only
                // after that is the target flow collected into the original collector.
                val emitOnEachCollect = CheckedCollector(collector, coroutineContext)
                try {
                    val flowWrapper = source as CheckedSource
                    flowWrapper.collectChecked(emitOnEachCollect)
                } finally {
                    emitOnEachCollect.release()
                }
                val sourceFlow = target as SourceFlow
                sourceFlow.invoke(collector)
            }
            1 -> {
                val sharedColl = source as SharedSource
                // A fresh reference per collection holds the previous value for the equivalence
                // check.
                val previousValue = ValueRef()
                val equivalence = target as EquivalenceCheck
                val action = CollectAction(previousValue, collector, equivalence)
                sharedColl.invoke(action)
            }
            2 -> {
                val stateHolder = source as MutableStateHolder
                val predicate = target as SearchPredicate
                // The finder stops collection by throwing an abort that names itself as the owner.
                val finder = ListUpdateCall(predicate, 0, collector)
                try {
                    stateHolder.invoke(finder)
                } catch (abort: CollectAbort) {
                    // Only the abort raised by this collector ends collection quietly.
                    if (abort.owner !== finder) {
                        throw abort
                    }
                }
            }
            else -> {
                val transform = target as ValueTransform
                // Each value passes through the transform before it reaches the collector.
                val lsDefault = ListUpdateCall(collector, transform)
                val flowRef = source as CollectorScope
                flowRef.invoke(lsDefault)
            }
        }
    }
}
