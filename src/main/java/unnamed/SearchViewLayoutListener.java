/*
 * When view A is wider than 1 px, sets the drop-down offset and width of the text field s. These
 * come from A's width, the left padding of u, the drop-down background's padding, and two
 * dimension resources when P is set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;


public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        SearchView searchView = this.searchView;
        View view2 = searchView.A;
        if (view2.getWidth() > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.u.getPaddingLeft();
            Rect rect = new Rect();
            boolean zA = LayoutDirectionUtils.isRtl(searchView);
            // The extra width from the two dimension resources applies only when P is true;
            // otherwise it is 0.
            int dimensionPixelSize = searchView.P ? resources.getDimensionPixelSize(2131099689) + resources.getDimensionPixelSize(2131099690) : 0;
            AutoCompleteTextView autoCompleteTextView = searchView.s;
            autoCompleteTextView.getDropDownBackground().getPadding(rect);
            // In right-to-left layouts the offset only cancels the background's left padding; e.g.
            // left-to-right with paddingLeft 16, rect.left 8 and extra 0 gives an offset of 8.
            autoCompleteTextView.setDropDownHorizontalOffset(zA ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
            // The width is A's width plus both background paddings and the extra, minus
            // paddingLeft; e.g. 300 + 8 + 8 - 16 = 300.
            autoCompleteTextView.setDropDownWidth((rect.left + dimensionPixelSize + rect.right) - paddingLeft + view2.getWidth());
        }
    }
}
