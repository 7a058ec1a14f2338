/*
 * Builds the browse screen: it inflates the layout, confirms that each required view exists, then
 * wires a grid of manga cards to a view model. The view model's items LiveData, the page load and
 * a background task each report to a BrowseObserver; the second constructor argument (0, 1 or 2)
 * tells these observers apart. The scroll listener and the search icon's click listener are each
 * given this activity. The public fields keep the list, search, filter and paging state next to
 * the view model, and tapping a card opens the details screen.
 */
package in.dorlevex.ranobem.ui.browse;

import common.BrowseBinding;
import common.TaskExecutor;

import insets.InsetsListener;

import holders.LiveDataHolder;

import windowinsets.WindowInsetsSupport;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewLookup;

import browsing.BrowseObserver;
import browsing.BrowsePageScrollListener;
import browsing.BrowseViewModel;

import adapters.MangaAdapter;
import adapters.MangaClickListener;

import callbacks.ActivityClickListener;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import base.BaseActivity;

import provider.ComponentHolder;

import decoration.SpacingItemDecoration;

import loader.BrowsePageLoader;

import model.Manga;

import tasks.BackgroundTask;

import in.dorlevex.ranobem.R;
import in.dorlevex.ranobem.ui.details.DetailsActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class BrowseActivity extends BaseActivity implements MangaClickListener
{
    public static final int DEFAULT_MODE;
    public MangaAdapter adapter;
    /**
     * The same instance is passed to the adapter in onCreate, and it is declared final so that
     * reference never changes.
     */
    public final ArrayList<Manga> mangaList = new ArrayList<>();
    public BrowseViewModel viewModel;
    public boolean loading = false;
    public String searchQuery = null;
    public String filter = null;
    public int page = 1; // start loading with first page

    /**
     * Assigned only after every view lookup in onCreate has succeeded, so it is non-null whenever
     * onCreate returns normally.
     */
    public BrowseBinding binding;

    static
    {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The superclass must run first, before any views are inflated or content is set.
        super.onCreate(savedInstanceState);

        // Content now draws behind the system bars, which is why an insets listener is attached to
        // the root further down.
        EdgeToEdge.enable(this);

        // Initiate Views and Variables
        View rootView = getLayoutInflater().inflate(R.layout.activity_browse, null, false);
        // Before each lookup, missingId is set to that lookup's ID, so a failed check leaves the
        // ID of the first missing view for the exception at the end.
        int missingId = R.id.searchBar;
        // The search bar is only checked for presence and is not kept in the binding; the filter
        // layout at 107 is handled the same way.
        if ((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.searchBar) != null)
        {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null)
            {
                missingId = R.id.progressIndicator;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewLookup.findChildViewById(rootView, R.id.progressIndicator);
                if (progressIndicator != null)
                {
                    missingId = R.id.searchInput;
                    TextInputEditText editNovel = (TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.searchInput);
                    if (editNovel != null)
                    {
                        missingId = R.id.textInputLayout;
                        TextInputLayout inputLayout = (TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.textInputLayout);
                        if (inputLayout != null)
                        {
                            missingId = R.id.filterLayout;
                            if ((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.filterLayout) != null)
                            {
                                missingId = R.id.filterMenu;
                                MaterialAutoCompleteTextView menu = (MaterialAutoCompleteTextView) ViewLookup.findChildViewById(rootView,
                                        R.id.filterMenu);
                                if (menu != null)
                                {
                                    RelativeLayout root = (RelativeLayout) rootView;
                                    // Only reached when all seven lookups returned views, so every
                                    // view in the binding is non-null.
                                    binding = new BrowseBinding(root, recyclerView, progressIndicator, editNovel, inputLayout, menu);
                                    setContentView(root);
                                    WindowInsetsSupport.setOnApplyWindowInsetsListener((RelativeLayout) binding.root, new InsetsListener(11));

                                    // The view model is obtained through a holder built for this
                                    // activity, so it is scoped to this screen.
                                    viewModel = (BrowseViewModel) new ComponentHolder(this).get(BrowseViewModel.class);

                                    // The adapter receives this activity as its
                                    // MangaClickListener, which routes card taps to onMangaClick.
                                    adapter = new MangaAdapter(mangaList, this, 0);

                                    // Calculate spanCount dynamically so that
                                    // 1. Each item is atleast 5px of space
                                    // 2. Max span count is possible
                                    View mangaCard = View.inflate(this, R.layout.manga_card, null);
                                    // A measure spec of 0 is UNSPECIFIED with size 0, so the card
                                    // reports the width it would like to have, with no parent
                                    // limiting it.
                                    mangaCard.measure(0, 0); // to get its measured width
                                    int measuredWidth = mangaCard.getMeasuredWidth();
                                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                                    // Integer division gives the most whole cards that fit across
                                    // the screen, for example 1080 / 355 = 3.
                                    int spanCount = displayMetrics.widthPixels / measuredWidth;
                                    // The spare width is split into two gaps per column: (1080 -
                                    // 3*355) / (3*2) = 15 / 6 = 2 px.
                                    int spacing = (displayMetrics.widthPixels - measuredWidth * spanCount) / (spanCount * 2);
                                    // With 2 px the check fails, so the span drops to 2, and the
                                    // recalculated spacing becomes (1080 - 710) / 4 = 92 px.
                                    if (spacing < 5)
                                        spanCount--;
                                    ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(spanCount));

                                    // Now recalculate spacing for spacing decoration
                                    // reason: Last spacing was calculated with max span count,
                                    //  hence if span count is reduced by 1, then
                                    //  there will be spacing more than 5px.
                                    spacing = (displayMetrics.widthPixels - measuredWidth * spanCount) / (spanCount * 2);
                                    ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingItemDecoration(spacing));

                                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                                    ((RecyclerView) binding.recyclerView).addOnScrollListener(
                                            new BrowsePageScrollListener(0, this)
                                    );

                                    // Search button listener
                                    ((TextInputLayout) binding.inputLayout).setEndIconOnClickListener(new ActivityClickListener(3, this));

                                    (viewModel.items = new MutableLiveData()).observe(this, new BrowseObserver(this, 0));

                                    // Observe for more data from page loads
                                    viewModel.loadPage(page, new BrowsePageLoader(this)).observe(this, new BrowseObserver(this, 1));

                                    // Run a task in the background and observe its result
                                    LiveData results = new MutableLiveData();
                                    // The task runs on this executor's thread, and its result
                                    // reaches the UI through the results LiveData wrapped in the
                                    // holder.
                                    TaskExecutor taskExecutor = new TaskExecutor(1);
                                    LiveDataHolder holder = new LiveDataHolder(20, results);
                                    BackgroundTask task = new BackgroundTask(1, taskExecutor, holder);
                                    ((ExecutorService) taskExecutor.executor).execute(task);
                                    // LiveData keeps its latest value, so a result set before this
                                    // observer is added is still delivered once the activity is
                                    // active.
                                    results.observe(this, new BrowseObserver(this, 2));
                                    // Returning here skips the missing-view exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form of the ID that failed.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onMangaClick(Manga manga)
    {
        // The manga goes into the extras under the key "manga", the same key LibraryActivity uses
        // for the details screen.
        startActivity(new Intent(this, DetailsActivity.class)
                .putExtra("manga", manga)
        );
    }

}
