/*
 * Produces measured grid items for a lazy grid. It holds the layout parameters shared by every
 * item. For each index, `createItem` gets the key and content type from the item provider,
 * measures the item and packs the results into a LazyGridItemResult. `scope` and `measureScope`
 * refer to the same provider.
 */
package unnamed;

import java.util.List;

public final class LazyGridItemFactory implements LazyItemFactoryApi {
    public final LazyPlaceableProvider scope;
    public final int itemCount;
    public final int spacing;
    public final LazyGridSpan itemSpanSpec;
    public final int crossAxisCount;
    public final int mainAxisSpacing;
    public final long crossAxisSpacing;
    public final LazyGridSpec gridSpec;
    public final LazyGridItemProvider itemProvider;
    public final LazyPlaceableProvider measureScope;
    public final long constraints;

    public LazyGridItemFactory(long j, LazyGridItemProvider lazyGridItemProvider, LazyPlaceableProvider lazyPlaceableProvider, int i, int i2, LazyGridSpan lazyGridSpan, int i3, int i4, long j2, LazyGridSpec lazyGridSpec) {
        this.scope = lazyPlaceableProvider;
        this.itemCount = i;
        this.spacing = i2;
        this.itemSpanSpec = lazyGridSpan;
        this.crossAxisCount = i3;
        this.mainAxisSpacing = i4;
        this.crossAxisSpacing = j2;
        this.gridSpec = lazyGridSpec;
        this.itemProvider = lazyGridItemProvider;
        this.measureScope = lazyPlaceableProvider;
        // Builds the constraints from only the max width of `j` and passes Integer.MAX_VALUE as
        // the second argument, so nothing else from `j` carries over.
        this.constraints = Constraints.create(Constraints.maxWidth(j), Integer.MAX_VALUE, 5);
    }

    public final LazyGridItemResult createItem(int i, long j) {
        LazyGridItemProvider lazyGridItemProvider = this.itemProvider;
        Object key = lazyGridItemProvider.getKey(i);
        Object contentType = lazyGridItemProvider.contentType.get(i);
        List list = this.measureScope.measure(i, j);
        // The last item gets no trailing spacing. For example, with itemCount 10 and spacing 8,
        // index 9 gets 0 and index 3 gets 8. With itemCount 0 no non-negative index matches.
        int i2 = i == this.itemCount - 1 ? 0 : this.spacing;
        return new LazyGridItemResult(i, list, this.itemSpanSpec, this.scope.layoutScope.getLayoutDirection(), this.crossAxisCount, this.mainAxisSpacing, i2, this.crossAxisSpacing, key, contentType, this.gridSpec.animator, j);
    }
}
