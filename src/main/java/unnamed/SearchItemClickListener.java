/*
 * Forwards only the clicked position to the search view's l method; the adapter view, clicked view
 * and row id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;


public final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SearchItemClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.searchView.l(position);
    }
}
