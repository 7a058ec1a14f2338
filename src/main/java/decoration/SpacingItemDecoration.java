// Grid decoration: the same spacing on each side of every item.
package decoration;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    final int spacing;

    public SpacingItemDecoration(int spacing) { this.spacing = spacing; }

    @Override
    public void getItemOffsets(Rect out, View item, RecyclerView parent) { out.set(spacing, spacing, spacing, spacing); }
}
