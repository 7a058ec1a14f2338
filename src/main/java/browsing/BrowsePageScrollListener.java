// Loads the next page when the grid is scrolled to its end and no load runs.
package browsing;

import androidx.recyclerview.widget.RecyclerView;
import in.dorlevex.ranobem.ui.browse.BrowseActivity;
import loader.BrowsePageLoader;

public class BrowsePageScrollListener extends RecyclerView.OnScrollListener {
    final BrowseActivity activity;

    public BrowsePageScrollListener(int kind, BrowseActivity activity) { this.activity = activity; }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        if (!activity.loading && rv.isAtEnd())
            activity.viewModel.loadPage(++activity.page, new BrowsePageLoader(activity)).observe(activity, new BrowseObserver(activity, 1));
    }
}
