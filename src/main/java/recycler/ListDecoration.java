// Spacing under each row of a list: 1dp, so the rows read as divided.
package recycler;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
public final class ListDecoration extends RecyclerView.ItemDecoration {
    public final int gap;
    public ListDecoration(Context context) {
        gap = Math.round(context.getResources().getDisplayMetrics().density);
    }
    @Override
    public void getItemOffsets(Rect outRect, View item, RecyclerView parent) {
        outRect.set(0, 0, 0, gap);
    }
}
