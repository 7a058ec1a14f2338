/*
 * Feeds a RecyclerView from the items list in one of two modes that kind fixes at construction.
 * Kind 0 inflates manga_card. On bind it sets the title, starts a Glide load of coverUrl into the
 * cover view and sends taps to owner as a MangaClickListener. Any other kind inflates
 * chapter_item, wraps it in a ComponentHolder inside a ChapterHeaderHolder, and on bind only sets
 * the chapter title. The list is kept by reference, so later changes to it show only after the
 * adapter is told.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import in.dorlevex.ranobem.R;
import listing.ItemAdapter;
import manga.chapters.ChapterHeaderHolder;
import model.Chapter;
import model.Manga;
import provider.ComponentHolder;
import recycler.ListItemHolder;

import java.util.List;

// Kind 0 shows manga cards (cover and title) that tell the owner when tapped; kind 1 shows chapter rows.
public class MangaAdapter extends ItemAdapter {
    /**
     * Elements must be Manga for kind 0 and Chapter otherwise, since binding casts them by
     * position without checking.
     */
    public final List items;
    /**
     * Must implement MangaClickListener when kind is 0; the cast happens only when a card is
     * tapped.
     */
    public final Object owner;
    /**
     * 0 gives manga cards; every other value gives chapter rows.
     */
    public final int kind;

    public MangaAdapter(List items, Object owner, int kind) {
        this.items = items;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored: the layout depends only on kind, so all rows of one adapter share
        // it.
        if (kind == 0) return new ListItemHolder(inflater.inflate(R.layout.manga_card, parent, false));
        View row = inflater.inflate(R.layout.chapter_item, parent, false);
        ComponentHolder binding = new ComponentHolder(row, row.findViewById(R.id.chapterTitle), null, null, 6);
        binding.rootLayout = row;
        binding.itemLayout = row.findViewById(R.id.chapterItem);
        // The adapter goes into the holder so that a row click can reach items by the holder's
        // position.
        return new ChapterHeaderHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        if (kind != 0) {
            ((TextView) ((ChapterHeaderHolder) holder).binding.textView).setText(((Chapter) items.get(position)).title);
            return;
        }
        Manga manga = (Manga) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(manga.title);
        ImageView cover = holder.itemView.findViewById(R.id.cover);
        RequestManager requestManager = Glide.with(cover.getContext());
        // The Glide request is assembled by hand from the manager's glide and context, typed as
        // Drawable, and loads the cover address straight into the view.
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(manga.coverUrl).into(cover);
        // The listener captures this position's manga, so a recycled holder gets a new listener on
        // each bind.
        holder.itemView.setOnClickListener(v -> ((MangaClickListener) owner).onMangaClick(manga));
    }
}
