/*
 * Robolectric tests of the browse screen against a local HTTP server that serves a sample file.
 * Each test points the source_url setting at the server's port, opens the screen and polls until
 * the expected number of manga arrive. They cover the first page of cards, appending the next page
 * on scroll, searching, filtering by status, opening details and an unreachable source.
 */
package in.dorlevex.ranobem;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import in.dorlevex.ranobem.ui.browse.BrowseActivity;
import in.dorlevex.ranobem.ui.details.DetailsActivity;
import java.io.File;
import java.util.function.BooleanSupplier;
import model.Manga;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import source.SourceServer;

// Browse screen against the source stand-in serving the sample data (pages of 6 of 10 manga).
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * start binds port 0, so the system picks a free port, and start returns its number.
     */
    SourceServer server = new SourceServer(new File("stubs/source/sample.json"));
    BrowseActivity a;

    @Before
    public void start() throws Exception {
        // Saved with commit, so the setting is stored before any test builds the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("source_url", "http://127.0.0.1:" + server.start(0)).commit();
    }

    @After
    public void stop() { server.stop(); }

    void open() throws Exception {
        a = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        await(() -> a.mangaList.size() == 6);
    }

    /**
     * Polls up to 300 times, 10 ms apart (about 3 s), draining the main looper each time so
     * results posted from the background reach the screen. The final assert fails the test if the
     * condition never held.
     */
    void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    RecyclerView grid() { return (RecyclerView) a.binding.recyclerView; }

    @Test
    public void firstPageShowsAsCards() throws Exception {
        open();
        assertEquals(6, grid().getItemViews().size());
        assertEquals("Iron Lotus", ((TextView) grid().getItemViews().get(0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, ((View) a.binding.progressIndicator).getVisibility());
    }

    @Test
    public void scrollToEndAppendsNextPageOnce() throws Exception {
        open();
        RecyclerView rv = grid();
        // 1 << 30 is MeasureSpec.EXACTLY, so the grid is measured at exactly 300 by 200 pixels and
        // can lay out and scroll.
        rv.measure(300 | 1 << 30, 200 | 1 << 30); // EXACTLY
        rv.layout(0, 0, 300, 200);
        // Scrolling far past the end starts loading page 2. Scrolling back and to the end again
        // while that load runs must not request another page, so page stays 2 and the list grows
        // from 6 to 10.
        rv.scrollTo(0, 100000);
        assertTrue(a.loading);
        rv.scrollTo(0, 0);
        rv.scrollTo(0, 100000);
        assertEquals(2, a.page);
        await(() -> !a.loading);
        assertEquals(10, a.mangaList.size());
        assertEquals("River Song", a.mangaList.get(9).title);
    }

    @Test
    public void searchShowsMatchesAndEmptyQueryFirstPage() throws Exception {
        open();
        TextView input = (TextView) a.binding.searchInput;
        input.setText("moon");
        ((TextInputLayout) a.binding.inputLayout).performEndIconClick();
        await(() -> a.mangaList.size() == 1);
        assertEquals("Moon Archive", a.mangaList.get(0).title);
        // A blank query sets searchQuery to null and reloads the unfiltered first page of 6.
        input.setText(" ");
        ((TextInputLayout) a.binding.inputLayout).performEndIconClick();
        assertNull(a.searchQuery);
        await(() -> a.mangaList.size() == 6);
    }

    @Test
    public void pickingFilterLoadsItsFirstPage() throws Exception {
        open();
        MaterialAutoCompleteTextView menu = (MaterialAutoCompleteTextView) a.binding.menu;
        await(() -> menu.getAdapter() != null);
        assertEquals("Completed", menu.getAdapter().getItem(3));
        // Item 3 of the filter menu is "Completed", and picking it leaves only the three manga
        // with that status.
        menu.getOnItemClickListener().onItemClick(null, null, 3, 3);
        await(() -> a.mangaList.size() == 3);
        for (Manga m : a.mangaList) assertEquals("Completed", m.status);
    }

    @Test
    public void tapOpensDetails() throws Exception {
        open();
        // Tapping the second card starts details with that card's manga, id m2, as a parcelable
        // extra.
        grid().getItemViews().get(1).performClick();
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("m2", ((Manga) i.getParcelableExtra("manga")).id);
    }

    @Test
    public void unreachableSourceToastsAndRetriesPage() throws Exception {
        // With the server stopped first, the first page request fails. The screen toasts, clears
        // loading, and leaves page at 0 and the list empty.
        server.stop();
        a = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        await(() -> !a.loading);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.page);
        assertTrue(a.mangaList.isEmpty());
    }
}
