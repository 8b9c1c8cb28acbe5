/*
 * Represents a coroutine context as a left-leaning chain. Each node holds one element, with
 * everything added before it in left, and the chain ends in a context that is not combined.
 * Lookups and removals walk from the newest element toward the oldest, while fold visits elements
 * oldest first. Equality compares the sets of elements regardless of nesting order.
 */
package unnamed

import java.io.Serializable

/**
 * Контекст из элемента [element] и остальной части [left].
 */
class CombinedContext(
    val element: ContextElement,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Checks the newest element first, so when keys repeat, the one added last wins. The loop
     * walks the chain without recursion and hands the final lookup to the tail.
     */
    override fun get(key: ContextKey): ContextElement? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    /**
     * Folds left before applying the operation, so the oldest element is seen first and this
     * node's element last.
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * If this node holds the key, dropping it leaves just left. The identity checks avoid
     * allocating: an unchanged left returns this, and an emptied left collapses to the bare
     * element.
     */
    override fun minusKey(key: ContextKey): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes, plus every element of this being found in other by key and value, means
        // both hold the same elements.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The chain's tail is not combined and is treated here as a single element.
            if (next !is CombinedContext) return contains(next as ContextElement)
            cur = next
        }
    }

    private fun contains(element: ContextElement): Boolean =
        get(element.key) == element

    private fun size(): Int {
        // Starts at 2 because this node's element and the tail each count once. For example, c
        // added onto (a, b) has a combined left, so size becomes 3, then the walk stops at a.
        var size = 2
        var cur = left
        while (cur is CombinedContext) {
            size++
            cur = cur.left
        }
        return size
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext {
        // Adding an empty context returns this unchanged. Otherwise each element of context is
        // folded into this, starting from this as the accumulator.
        return if (context === EmptyCoroutineContext) this else
            @Suppress("UNCHECKED_CAST")
            context.fold(
                this,
                ProgressCounter(2) as Function2<CoroutineContext, ContextElement, CoroutineContext>
            )
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append('[')
        @Suppress("UNCHECKED_CAST")
        sb.append(fold("", ProgressCounter(1) as Function2<String, ContextElement, String>))
        sb.append(']')
        return sb.toString()
    }
}
