/*
 * Runs the app's two launcher screens under Robolectric against a source address, taken from the
 * source.url system property or, when that is unset, from a local SourceServer serving the JSON
 * file named by source.data. The address goes into the settings preferences before any screen is
 * built. After each screen has had time to settle, the visible text of its whole view tree is
 * collected and printed.
 */
package in.dorlevex.ranobem;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import in.dorlevex.ranobem.ui.browse.BrowseActivity;
import in.dorlevex.ranobem.ui.library.LibraryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import source.SourceServer;

// The README's start: serves a data file with the source stand-in, opens each launcher screen and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String url = System.getProperty("source.url");
        SourceServer server = null;
        if (url == null) {
            server = new SourceServer(new File(System.getProperty("source.data", "stubs/source/sample.json")));
            url = "http://127.0.0.1:" + server.start(0);
        }
        // commit() writes synchronously, so source_url is stored before the first activity is
        // built below.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putString("source_url", url).commit();
        for (Class<? extends Activity> screen : new Class[]{BrowseActivity.class, LibraryActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Fifty 20 ms pauses give about one second for work on other threads to post results,
            // and idleMainLooper runs whatever is queued on the main looper after each pause.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            StringBuilder shown = new StringBuilder();
            print(activity.getWindow().getDecorView(), shown);
            System.out.println(screen.getSimpleName() + " shows:" + shown);
        }
        // The server is stopped only when this test started it, not when source.url was supplied.
        if (server != null) server.stop();
    }

    private static void print(View view, StringBuilder out) {
        // A view that is invisible or gone is skipped along with its whole subtree, so only
        // visible text is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, and each remaining text goes on its own indented line, in
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), out);
    }
}
