// Stand-in for androidx GridLayoutManager: spanCount items per row.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(1);
        spans = Math.max(1, spanCount);
    }
}
