// Loads the next page when the grid is scrolled to its end and no load runs.
package browsing;

import androidx.recyclerview.widget.RecyclerView;
import in.dorlevex.ranobem.ui.browse.BrowseActivity;
import loader.BrowsePageLoader;

public class BrowsePageScrollListener extends RecyclerView.OnScrollListener {
    final BrowseActivity a;

    public BrowsePageScrollListener(int kind, BrowseActivity a) { this.a = a; }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        if (!a.loading && rv.isAtEnd())
            a.viewModel.loadPage(++a.page, new BrowsePageLoader(a)).observe(a, new BrowseObserver(a, 1));
    }
}
