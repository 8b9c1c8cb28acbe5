/*
 * Builds a NodeAction from the drag handler, 6 and the node, then passes it to the collector.
 */
package unnamed

suspend fun flowCollectAction(drag: DragHandler, collector: StateFlowCollector, node: ScrollableNode) {
    val context = NodeAction(drag, 6, node);
    collector.invoke(context);
}
