// Stand-in for androidx RecyclerView: a vertical ScrollView that lays out every item of its adapter in rows of the layout manager's span count.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import listing.ItemAdapter;
import recycler.ListItemHolder;

public class RecyclerView extends ScrollView {
    private final LinearLayout column;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private final ArrayList<View> itemViews = new ArrayList<>();
    private LinearLayoutManager layoutManager = new LinearLayoutManager(1);
    private ItemAdapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        refresh();
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.observers.target = this::refresh;
        refresh();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        refresh();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public List<View> getItemViews() {
        return itemViews;
    }

    public boolean isAtEnd() {
        return !canScrollVertically(1);
    }

    /**
     * Unlike androidx, which creates holders only for visible positions and reuses them, this
     * builds a new holder and view for every item on every refresh, including each adapter change
     * notification.
     */
    private void refresh() {
        column.removeAllViews();
        itemViews.clear();
        if (adapter == null) return;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % layoutManager.spans == 0) {
                row = new LinearLayout(getContext());
                column.addView(row);
            }
            ListItemHolder holder = adapter.onCreateViewHolder(row, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) decoration.getItemOffsets(offsets, holder.itemView, this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutManager.spans == 1 ? -1 : -2, -2);
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            row.addView(holder.itemView, params);
            itemViews.add(holder.itemView);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, x - oldX, y - oldY);
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View item, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
