// Stand-in for androidx RecyclerView.Adapter: items, their holders, and the observers told of changes.
package listing;

import android.view.ViewGroup;

import recycler.ListItemHolder;

public abstract class ItemAdapter {
    public final Observers observers = new Observers();

    public abstract int getItemCount();

    public abstract ListItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(ListItemHolder holder, int position);

    public static final class Observers {
        public Runnable target;

        public void notifyChanged() {
            if (target != null) target.run();
        }

        /**
         * Count ignored: a full change, where RecyclerView reports the range.
         */
        public void notifyItemsChanged(int count) {
            notifyChanged();
        }
    }
}
