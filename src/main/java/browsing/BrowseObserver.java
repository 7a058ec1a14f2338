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
    final BrowseActivity a;
    final int kind;

    public BrowseObserver(BrowseActivity a, int kind) { this.a = a; this.kind = kind; }

    public void onChanged(Object v) {
        if (v instanceof Exception) Toast.makeText(a, String.valueOf(((Exception) v).getMessage()), Toast.LENGTH_SHORT).show();
        if (kind == 0) {
            a.mangaList.clear();
            a.mangaList.addAll((List) v);
            a.adapter.observers.notifyChanged();
        } else if (kind == 1) {
            a.loading = false;
            ((LinearProgressIndicator) a.binding.progressIndicator).hide();
            // a failed or empty page is asked for again on the next scroll to the end
            if (!(v instanceof List) || ((List) v).isEmpty()) a.page--;
        } else if (v instanceof JSONArray) {
            List<Object> names = new ArrayList<>();
            names.add("All");
            for (int i = 0; i < ((JSONArray) v).length(); i++) names.add(((JSONArray) v).opt(i));
            MaterialAutoCompleteTextView menu = (MaterialAutoCompleteTextView) a.binding.menu;
            menu.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, names));
            menu.setOnItemClickListener((p, view, i, id) -> {
                a.filter = i == 0 ? null : (String) names.get(i);
                BrowsePageLoader.reload(a);
            });
        }
    }
}
