// Click on a chapter row (kind 6): opens the chapter's address in a viewer app.
package listeners;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import java.util.List;
import manga.chapters.ChapterHeaderHolder;
import model.Chapter;
public final class BrowseClickListener implements View.OnClickListener {
    public final ChapterHeaderHolder holder;
    public BrowseClickListener(int kind, ChapterHeaderHolder holder) {
        this.holder = holder;
    }
    @Override
    public void onClick(View view) {
        Chapter chapter = (Chapter) ((List) holder.adapter.items).get(holder.position);
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(chapter.url)));
    }
}
