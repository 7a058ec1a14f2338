// Stand-in for androidx LinearLayoutManager: one item per row.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    int spans = 1;

    public LinearLayoutManager(int orientation) {
    }
}
