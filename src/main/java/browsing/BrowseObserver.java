// Browse screen observer: kind 0 shows the items, 1 ends a page load, 2 fills the filter menu.
package browsing;

import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.lifecycle.Observer;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import in.dorlevex.ranobem.ui.browse.BrowseActivity;
import java.util.ArrayList;
import java.util.List;
import loader.BrowsePageLoader;
import org.json.JSONArray;

public class BrowseObserver implements Observer {
    final BrowseActivity activity;
    final int kind;

    public BrowseObserver(BrowseActivity activity, int kind) { this.activity = activity; this.kind = kind; }

    public void onChanged(Object v) {
        // An Exception is toasted and still reaches the kind's branch, where kind 1 counts it as a
        // failed page.
        if (v instanceof Exception) Toast.makeText(activity, String.valueOf(((Exception) v).getMessage()), Toast.LENGTH_SHORT).show();
        if (kind == 0) {
            // Kind 0 replaces the shown list with the new one and tells the grid to redraw every
            // row.
            activity.mangaList.clear();
            activity.mangaList.addAll((List) v);
            activity.adapter.observers.notifyChanged();
        } else if (kind == 1) {
            // Clearing loading lets the scroll listener start the next page.
            activity.loading = false;
            ((LinearProgressIndicator) activity.binding.progressIndicator).hide();
            // a failed or empty page is asked for again on the next scroll to the end
            if (!(v instanceof List) || ((List) v).isEmpty()) activity.page--;
        } else if (v instanceof JSONArray) {
            // "All" sits at position 0, so menu index i maps to JSON element i - 1.
            List<Object> names = new ArrayList<>();
            names.add("All");
            for (int i = 0; i < ((JSONArray) v).length(); i++) names.add(((JSONArray) v).opt(i));
            MaterialAutoCompleteTextView menu = (MaterialAutoCompleteTextView) activity.binding.menu;
            menu.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            menu.setOnItemClickListener((p, view, i, id) -> {
                // "All" clears the filter; any other entry becomes the filter, and the list
                // restarts from page 1.
                activity.filter = i == 0 ? null : (String) names.get(i);
                BrowsePageLoader.reload(activity);
            });
        }
    }
}
