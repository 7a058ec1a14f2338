// Loads one page of the source off the main thread and appends it to the view model's items.
package loader;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import app.database.MultiTypeDelegate;
import browsing.BrowseObserver;
import browsing.BrowseViewModel;
import common.BrowseExecutorHolder;
import in.dorlevex.ranobem.ui.browse.BrowseActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class BrowsePageLoader {
    final BrowseActivity a;

    public BrowsePageLoader(BrowseActivity a) { this.a = a; }

    public void load(int page, BrowseViewModel vm, MutableLiveData result) {
        a.loading = true;
        ((View) a.binding.progressIndicator).setVisibility(View.VISIBLE);
        String q = a.searchQuery, f = a.filter;
        ((ExecutorService) new BrowseExecutorHolder(0).executor).execute(() -> {
            Object r;
            try { r = SourceClient.page(page, q, f); } catch (Exception e) { r = e; }
            Object v = r;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (vm.loader != this) return;
                if (v instanceof List) new MultiTypeDelegate(0, vm).appendItems(v);
                result.setValue(v);
            });
        });
    }

    // Starts again from page 1 with the screen's current query and filter.
    public static void reload(BrowseActivity a) {
        a.page = 1;
        a.viewModel.items.setValue(new ArrayList<>());
        a.viewModel.loadPage(1, new BrowsePageLoader(a)).observe(a, new BrowseObserver(a, 1));
    }
}
