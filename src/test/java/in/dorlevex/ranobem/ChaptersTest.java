/*
 * Robolectric tests of the chapter list fragment inside the details screen, each run against a
 * local source server serving the sample data. open builds the details screen for a manga id,
 * finds the fragment by the "chapters" key and waits for its progress indicator to hide. The tests
 * then check the toolbar count, the error bar, the reverse and search menu items, filtering, and
 * opening a chapter's URL.
 */
package in.dorlevex.ranobem;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import in.dorlevex.ranobem.ui.details.DetailsActivity;
import java.io.File;
import java.util.List;
import manga.chapters.ChapterListFragment;
import manga.chapters.ResultCallback;
import model.Chapter;
import model.Manga;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import source.SourceServer;

// Chapter list inside the details screen, against the source stand-in.
@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {
    SourceServer server;
    Activity activity;
    ChapterListFragment f;

    @Before
    public void start() throws Exception {
        // A new server per test. Port 0 lets the system pick a free port, which start returns and
        // the source_url setting points at.
        server = new SourceServer(new File("stubs/source/sample.json"));
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("source_url", "http://127.0.0.1:" + server.start(0)).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the details screen for id, then waits up to 200 rounds of 10 ms while the progress
     * indicator is visible, draining the main looper so background results are applied. It never
     * fails by itself if loading does not finish; the test's own asserts do.
     */
    void open(String id) throws Exception {
        Manga m = new Manga();
        m.id = id;
        m.title = "T";
        activity = Robolectric.buildActivity(DetailsActivity.class,
                new Intent().putExtra("manga", m)).setup().get();
        f = (ChapterListFragment) ((DetailsActivity) activity).getSupportFragmentManager().mFragmentStore.findFragmentByWho("chapters");
        for (int i = 0; i < 200 && ((View) f.binding.progressIndicator).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Current item views of the chapter list.
     */
    List<View> rows() {
        return ((RecyclerView) f.binding.recyclerView).getItemViews();
    }

    String row(int i) {
        return ((TextView) rows().get(i).findViewById(R.id.chapterTitle)).getText().toString();
    }

    @Test
    public void listsChaptersAndCount() throws Exception {
        open("m2");
        // Manga m2 has three chapters in the sample data, listed from Ch. 1, and their count
        // becomes the toolbar title.
        assertEquals("3 Chapters", ((Toolbar) f.binding.toolbar).getTitle().toString());
        assertEquals(3, rows().size());
        assertEquals("Ch. 1", row(0));
    }

    @Test
    public void failureShowsBarOnlyWhenEmpty() throws Exception {
        // An unknown id fails to load, and with no rows the message bar is added. Later, an error
        // on a screen that already has rows adds no bar and keeps the three rows.
        open("nope");
        assertEquals(0, rows().size());
        assertNotNull(((RelativeLayout) f.binding.root).findViewWithTag("messageBar"));
        open("m2");
        new ResultCallback(f.viewModel, null, 0).onError(new Exception("down"));
        assertNull(((RelativeLayout) f.binding.root).findViewWithTag("messageBar"));
        assertEquals(3, rows().size());
    }

    @Test
    public void menuReversesAndTogglesSearch() throws Exception {
        open("m2");
        Toolbar toolbar = (Toolbar) f.binding.toolbar;
        // Reverse flips the order so Ch. 3 comes first. Each click on the search item toggles the
        // search layout between visible and gone.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.reverse, 0));
        assertEquals("Ch. 3", row(0));
        View search = (View) f.binding.searchLayout;
        toolbar.findViewById(R.id.search).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        toolbar.findViewById(R.id.search).performClick();
        assertEquals(View.GONE, search.getVisibility());
    }

    @Test
    public void searchFiltersIgnoringCase() throws Exception {
        open("m2");
        TextView input = (TextView) f.binding.searchInput;
        // Matching ignores case, so "CH. 2" keeps only Ch. 2, and clearing the text brings back
        // all three rows.
        input.setText("CH. 2");
        assertEquals(1, rows().size());
        assertEquals("Ch. 2", row(0));
        input.setText("");
        assertEquals(3, rows().size());
    }

    @Test
    public void rowTapOpensChapterUrl() throws Exception {
        open("m2");
        // Tapping the second row starts a VIEW intent whose data is that chapter's URL, ending in
        // /read/m2/2.
        rows().get(1).findViewById(R.id.chapterItem).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(((Chapter) f.chapters.get(1)).url, started.getDataString());
        assertTrue(started.getDataString().endsWith("/read/m2/2"));
    }
}
