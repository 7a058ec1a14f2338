/*
 * One list row that keeps the adapter and its view binding. The root layout becomes the row view,
 * and taps are taken on the inner item layout through a listener built with this holder.
 */
package manga.chapters;

import adapters.MangaAdapter;
import listeners.BrowseClickListener;
import recycler.ListItemHolder;
import provider.ComponentHolder;

import android.widget.LinearLayout;

public final class ChapterHeaderHolder extends ListItemHolder {
  public final MangaAdapter adapter;
  public final ComponentHolder binding;

  public ChapterHeaderHolder(MangaAdapter mangaAdapter, ComponentHolder componentHolder) {
    super((LinearLayout) componentHolder.rootLayout);
    this.adapter = mangaAdapter;
    this.binding = componentHolder;
    // The listener gets this holder, so it can reach the adapter and binding fields set just
    // above.
    BrowseClickListener listener = new BrowseClickListener(6, this);
    ((LinearLayout) componentHolder.itemLayout).setOnClickListener(listener);
  }
}
