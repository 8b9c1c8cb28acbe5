/*
 * Turns a float delta into an offset through the scroll node, sends it through either a fling
 * behaviour or a direct fling, and converts the result back to a float along the main axis.
 */
package unnamed;

public final class ScaleConverter implements Scroller {
  public final ScrollableNode converter;
  public final DragHandler scale;

  public ScaleConverter(ScrollableNode scrollableNode, DragHandler dragHandler) {
    this.converter = scrollableNode;
    this.scale = dragHandler;
  }

  @Override
  public final float toPixels(float f) {
    long j;
    ScrollableNode sn = this.converter;
    long j2 =  sn.reverseOffsetIfNeeded(sn.toOffset(f));
    DragHandler dh = this.scale;
    dh.node.setDragGeneration(2);  
    FlingBehavior flingBehavior = dh.node.getScrollScope();
    // With no scroll scope, or when the drag logic can neither advance nor retreat, the offset
    // goes straight to performFling instead of the fling behaviour.
    if (flingBehavior == null || (!dh.node.getDragLogic().canAdvance() && !dh.node.getDragLogic().canRetreat())) {
      j = ScrollableNode.Companion.performFling(dh.node,  dh.node.getScroller(), j2, 2);
    } else {
      j = flingBehavior.applyWithEffect(j2, dh.node.getDragGeneration(), dh.node.getFlingHandler());
    }
    return sn.reverseIfNeeded(sn.mainAxisOf(j));
  }
}
