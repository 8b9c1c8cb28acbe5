/*
 * Immutable pairing of a layout target with its bounds rectangle, set once at construction.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewBounds {
    public final LayoutTarget owner;
    public final Rect bounds;

    public ViewBounds(LayoutTarget layoutTarget, Rect rect) {
        this.owner = layoutTarget;
        this.bounds = rect;
    }
}
