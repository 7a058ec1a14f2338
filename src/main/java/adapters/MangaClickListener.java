package adapters;

import model.Manga;

// Told when a manga card is tapped.
public interface MangaClickListener {
    void onMangaClick(Manga manga);
}
