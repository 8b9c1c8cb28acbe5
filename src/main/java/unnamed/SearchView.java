package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * appcompat SearchView under its R8 member names: s = mSearchSrcTextView, u = mSearchPlate,
 * A = mDropDownAnchor, P = mIconifiedByDefault, l = onItemClicked (through the view's own item listener).
 */
public class SearchView extends androidx.appcompat.widget.SearchView {
    public final AutoCompleteTextView s;
    public final View u;
    public final View A;
    public boolean P;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        s = findViewById(androidx.appcompat.R.id.search_src_text);
        u = findViewById(androidx.appcompat.R.id.search_plate);
        A = findViewById(s.getDropDownAnchor());
        P = isIconfiedByDefault();
    }

    @Override
    public void setIconifiedByDefault(boolean iconified) {
        super.setIconifiedByDefault(iconified);
        P = iconified;
    }

    public void l(int position) {
        s.getOnItemClickListener().onItemClick(null, null, position, 0L);
    }
}
