/*
 * Holds one measured lazy-list item: the constructor stores each of its twelve arguments in a
 * same-named final field, with no checks and no copying.
 */
package unnamed;

/** compose foundation LazyListMeasuredItem (the fields it is built with). */
public final class LazyGridItemResult {
    public final int index;
    public final java.util.List<?> placeables;
    public final LazyGridSpan horizontalAlignment;
    /**
     * layoutDirection, key, contentType and animator are untyped, so any object, including null,
     * is accepted.
     */
    public final Object layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final Object animator;
    public final long constraints;

    public LazyGridItemResult(int index, java.util.List<?> placeables, LazyGridSpan horizontalAlignment, Object layoutDirection,
                              int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset, Object key,
                              Object contentType, Object animator, long constraints) {
        this.index = index;
        // Only the list reference is stored, so later changes the caller makes to that list show
        // through this field.
        this.placeables = placeables;
        this.horizontalAlignment = horizontalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
    }
}
