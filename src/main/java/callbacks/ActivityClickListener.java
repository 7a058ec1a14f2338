// Search end icon of the browse screen (kind 3): loads the query's matches, or the plain first page.
package callbacks;

import android.view.View;
import android.widget.TextView;
import in.dorlevex.ranobem.ui.browse.BrowseActivity;
import loader.BrowsePageLoader;

public class ActivityClickListener implements View.OnClickListener {
    final BrowseActivity activity;

    public ActivityClickListener(int kind, BrowseActivity activity) { this.activity = activity; }

    public void onClick(View v) {
        String q = ((TextView) activity.binding.searchInput).getText().toString().trim();
        activity.searchQuery = q.isEmpty() ? null : q;
        BrowsePageLoader.reload(activity);
    }
}
