/*
 * Produces measured items for a lazy list. Like the grid factory, it looks up each index's key and
 * content type, measures it, and packs the results into a LazyItemResult with the shared spacing,
 * offset and animator. The constraints passed to `createItem` must fix the width or the height,
 * because that fixed size is taken from them.
 */
package unnamed;

import java.util.List;

public final class LazyItemFactory implements LazyItemFactoryApi {
    public final LazyPlaceableProvider scope;
    public final LazyItemSpec itemSpec;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final long visualOffset;
    public final LazyListItemProvider itemProvider;
    public final LazyPlaceableProvider measureScope;
    public final int laneCount;

    public LazyItemFactory(LazyListItemProvider lazyListItemProvider, LazyPlaceableProvider lazyPlaceableProvider, int i, LazyItemSpec lazyItemSpec, int i2, int i3, long j) {
        this.scope = lazyPlaceableProvider;
        this.itemSpec = lazyItemSpec;
        this.mainAxisSpacing = i2;
        this.crossAxisSpacing = i3;
        this.visualOffset = j;
        this.itemProvider = lazyListItemProvider;
        this.measureScope = lazyPlaceableProvider;
        this.laneCount = i;
    }

    public final LazyItemResult createItem(long j, int i, int i2, int i3, int i4) {
        LazyListItemProvider lazyListItemProvider = this.itemProvider;
        Object key = lazyListItemProvider.getKey(i);
        Object contentType = lazyListItemProvider.contentType.get(i);
        List list = this.measureScope.measure(i, j);
        int j3;
        // A fixed width takes precedence. The height is used only when the width is not fixed, and
        // constraints that fix neither axis throw IllegalArgumentException.
        if (Constraints.hasFixedWidth(j)) {
            j3 = Constraints.minWidth(j);
        } else {
            if (!Constraints.hasFixedHeight(j)) {
                throw new IllegalArgumentException("does not have fixed height");
            }
            j3 = Constraints.minHeight(j);
        }
        return new LazyItemResult(i, key, j3, i4, this.scope.layoutScope.getLayoutDirection(), this.mainAxisSpacing, this.crossAxisSpacing, list, this.visualOffset, contentType, this.itemSpec.animator, j, i2, i3);
    }
}
