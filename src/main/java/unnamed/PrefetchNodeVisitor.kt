/*
 * Acts as a traversal callback that fills a shared Holder. With kind 0 it keeps the first attached
 * Modifier.Node it sees and returns true. Any other kind appends each node's PrefetchItem to a
 * list in the holder and skips that node's subtree.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode

// Обходчик узлов в двух режимах, выбираемых через kind.
class PrefetchNodeVisitor(private val holder: Holder, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        if (kind == 0) {
            val gp = node as androidx.compose.ui.Modifier.Node;
            val f: Holder = holder;
            val d: Any? = f.value;
            if (d == null && gp.isAttached) {
                f.value = gp;
            }
            return true;
        }
        val i: TraversableNode = node as TraversableNode;
        val q: PrefetchItem = (i as PrefetchNode).item;
        val f: Holder = holder;
        val d: List<PrefetchItem>? = f.value as List<PrefetchItem>?;
        // The first call creates the list and later calls append in place, so the holder's value
        // must remain a mutable list between calls.
        val newList: List<PrefetchItem> = if (d != null) {
            (d as MutableList<PrefetchItem>).add(q);
            d;
        } else {
            ListFactory.mutableOf(arrayOf(q));
        }
        f.value = newList;
        return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
    }
}
