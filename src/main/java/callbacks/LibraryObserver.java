// Shows the library's list: cards in the grid, or the empty text when there are none.
package callbacks;

import adapters.MangaAdapter;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import in.dorlevex.ranobem.ui.library.LibraryActivity;
import java.util.List;
import provider.ComponentHolder;

public final class LibraryObserver implements Observer {
	final LibraryActivity activity;
	public LibraryObserver(int kind, LibraryActivity activity) { this.activity = activity; }
	/**
	 * Each change sets a fresh MangaAdapter with the activity as click owner, so the grid is
	 * rebuilt, not diffed. The empty text shows only for an empty list, and the progress bar is
	 * hidden once a result arrives.
	 */
	public void onChanged(Object value) {
		List list = (List) value;
		ComponentHolder b = activity.binding;
		((RecyclerView) b.recyclerView).setAdapter(new MangaAdapter(list, activity, 0));
		((View) b.textView).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
		((LinearProgressIndicator) b.progressIndicator).hide();
	}
}
