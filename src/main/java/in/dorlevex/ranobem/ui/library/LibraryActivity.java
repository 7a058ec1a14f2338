/*
 * Shows the user's saved manga in a grid that is fed by a live Room query on the "manga" table.
 * onCreate first checks that each required view is present and throws if one is missing. It then
 * sizes the grid columns from the measured card width and hides the progress indicator. Finally it
 * observes the query with a LibraryObserver bound to this activity, and tapping a card opens the
 * details screen.
 */
package in.dorlevex.ranobem.ui.library;

import insets.InsetsListener;

import mapper.LibraryRowMapper;

import callbacks.LibraryObserver;

import windowinsets.WindowInsetsSupport;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewLookup;

import adapters.MangaClickListener;

import androidx.room.InvalidationLiveDataContainer;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import base.BaseActivity;

import provider.ComponentHolder;

import decoration.SpacingItemDecoration;

import model.Manga;

import in.dorlevex.ranobem.R;
import in.dorlevex.ranobem.database.AppDatabase;
import in.dorlevex.ranobem.database.AppDatabase_Impl;
import in.dorlevex.ranobem.ui.details.DetailsActivity;

import storage.LibraryQueryRunner;
import storage.LibraryLiveQuery;
import storage.LibraryDao;

public class LibraryActivity extends BaseActivity implements MangaClickListener
{
    public static final int DEFAULT_MODE;
    /**
     * Despite its type, this holds the root, empty-state text, recycler view and progress
     * indicator built in onCreate, and later code reads the recycler view and progress indicator
     * from it.
     */
    public ComponentHolder binding;

    static
    {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onMangaClick(Manga manga)
    {
        // Uses the same "manga" extra key as the browse screen, so the details screen gets its
        // data the same way from both entry points.
        startActivity(new Intent(this, DetailsActivity.class)
                .putExtra("manga", manga)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        View rootView = getLayoutInflater().inflate(R.layout.activity_library, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that could not be found.
        int missingId = R.id.emptyText;
        TextView textView = (TextView) ViewLookup.findChildViewById(rootView, R.id.emptyText);
        if (textView != null)
        {
            // This cast runs before the remaining lookups, so a root that is not a RelativeLayout
            // fails with a ClassCastException, not the missing-view exception.
            RelativeLayout root = (RelativeLayout) rootView;
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null)
            {
                missingId = R.id.progressIndicator;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewLookup.findChildViewById(rootView, R.id.progressIndicator);
                if (progressIndicator != null)
                {
                    binding = new ComponentHolder(root, textView, recyclerView, progressIndicator, 13);
                    setContentView(root);
                    // findViewById searches the content view, so this lookup only works after
                    // setContentView on the line above.
                    WindowInsetsSupport.setOnApplyWindowInsetsListener(findViewById(R.id.root), new InsetsListener(13));

                    View mangaCard = View.inflate(this, R.layout.manga_card, null);
                    mangaCard.measure(0, 0); // to get its measured width
                    int measuredWidth = mangaCard.getMeasuredWidth();
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    // Same column rule as the browse screen; a 300 px card on a 1080 px screen
                    // gives 3 columns and (1080 - 900) / 6 = 30 px spacing, so no column is
                    // dropped.
                    int spanCount = displayMetrics.widthPixels / measuredWidth;
                    int spacing = (displayMetrics.widthPixels - measuredWidth * spanCount) / (spanCount * 2);
                    // When the gap falls under 5 px, one column is removed and the spacing below
                    // is worked out again for the smaller count.
                    if (spacing < 5)
                        spanCount--;
                    ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(spanCount));

                    // Now recalculate spacing for spacing decoration
                    // reason: Last spacing was calculated with max span count,
                    //  hence if span count is reduced by 1, then
                    //  there will be spacing more than 5px.
                    spacing = (displayMetrics.widthPixels - measuredWidth * spanCount) / (spanCount * 2);
                    ((RecyclerView) binding.recyclerView).addItemDecoration(new SpacingItemDecoration(spacing));

                    ((LinearProgressIndicator) binding.progressIndicator).hide();

                    // Set data from room library
                    LibraryDao libraryDao = ((AppDatabase_Impl) AppDatabase.getInstance().libraryDao().database).getLibraryDao();
                    // The live query is tied to these table names, so it reruns when the "manga"
                    // table changes.
                    String[] tables = {"manga"};
                    LibraryRowMapper mapper = new LibraryRowMapper(1);
                    // The table names are checked before the live query is built; the same array
                    // is then handed to that query.
                    libraryDao.validator.validateTables(tables);
                    InvalidationLiveDataContainer container = libraryDao.container;
                    LibraryQueryRunner queryRunner = (LibraryQueryRunner) container.database;
                    // The query's LiveData is observed with this activity's lifecycle, so results
                    // are delivered only while the activity is active, and observation ends when
                    // it is destroyed.
                    new LibraryLiveQuery(queryRunner, container, tables, mapper).observe(this, new LibraryObserver(2, this));
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        // Only reached when one of the three view lookups returned null.
        throw new NullPointerException(message);
    }
}
