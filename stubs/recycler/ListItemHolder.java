// Stand-in for androidx RecyclerView.ViewHolder: an item view and its position.
package recycler;

import android.view.View;

public class ListItemHolder {
    public final View itemView;
    public int position;

    public ListItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
