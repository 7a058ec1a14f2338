package manga.chapters;

import menu.MenuItemClickListener;
import notice.MessageBar;

import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Type 0 treats the value as an error message; any other type treats it as the new chapter list.
 * Type 2 is also the toolbar's menu listener: MultiTypeDelegate handles the tap on its owner.
 */
public final class ChapterCallback implements Observer, MenuItemClickListener {
  public final int type;
  public final ChapterListFragment owner;
  public ChapterCallback(ChapterListFragment chapterListFragment, int i) {
    this.type = i;
    this.owner = chapterListFragment;
  }

  @Override
  public void onChanged(Object obj) {
    switch (type) {
      case 0:
        // An error message arrived: stop loading and show it if nothing is listed.
        String str = (String) obj;
        ChapterListFragment self = this.owner;
        ((LinearProgressIndicator) self.binding.progressIndicator).hide();
        // A failed load never hides chapters already shown; the message appears only when the list
        // is empty.
        if (self.chapters.isEmpty()) {
          MessageBar.make((RelativeLayout) self.binding.root, str).show();
        }
        break;
      default:
        List list = (List) obj;
        ChapterListFragment self2 = this.owner;
        // Refill the same list the adapter wraps instead of replacing it, so the adapter keeps
        // seeing current data.
        ArrayList chapters = self2.chapters;
        chapters.clear();
        chapters.addAll(list);
        self2.adapter.observers.notifyChanged();
        ((MaterialToolbar) self2.binding.toolbar).setTitle(String.format(Locale.getDefault(), "%d Chapters", list.size()));
        ((LinearProgressIndicator) self2.binding.progressIndicator).hide();
        break;
    }
  }
}
