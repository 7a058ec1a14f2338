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
    final BrowseActivity activity;

    public BrowsePageLoader(BrowseActivity activity) { this.activity = activity; }

    public void load(int page, BrowseViewModel vm, MutableLiveData result) {
        // loading keeps the scroll listener from starting another page until BrowseObserver kind 1
        // clears it.
        activity.loading = true;
        ((View) activity.binding.progressIndicator).setVisibility(View.VISIBLE);
        // Query and filter are read now on the main thread, so changes made after this call apply
        // only to the next load.
        String q = activity.searchQuery, f = activity.filter;
        ((ExecutorService) new BrowseExecutorHolder(0).executor).execute(() -> {
            Object r;
            // Any failure becomes the result value itself, which the observer toasts.
            try { r = SourceClient.page(page, q, f); } catch (Exception e) { r = e; }
            Object v = r;
            new Handler(Looper.getMainLooper()).post(() -> {
                // Only the loader the view model started last may deliver; after a reload, an
                // older page's result is dropped.
                if (vm.loader != this) return;
                // Pages are appended to items before observers of the result see it.
                if (v instanceof List) new MultiTypeDelegate(0, vm).appendItems(v);
                result.setValue(v);
            });
        });
    }

    // Starts again from page 1 with the screen's current query and filter.
    public static void reload(BrowseActivity activity) {
        activity.page = 1;
        // items is emptied first, so the new first page does not append to the old list.
        activity.viewModel.items.setValue(new ArrayList<>());
        activity.viewModel.loadPage(1, new BrowsePageLoader(activity)).observe(activity, new BrowseObserver(activity, 1));
    }
}
