/*
 * Filters the chapter list as the user types in the search box. Only onTextChanged acts: non-empty
 * text installs a new adapter over a filtered copy, and empty text puts back the fragment's main
 * adapter.
 */
package manga.chapters;

import adapters.MangaAdapter;
import model.Chapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchTextWatcher implements TextWatcher {
  public final ChapterListFragment fragment;
  public SearchTextWatcher(ChapterListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {}

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    String str = charSequence.toString();
    ChapterListFragment fragment = this.fragment;
    // Clearing the box restores the shared adapter, which reflects any chapter updates made while
    // filtering.
    if (!str.isEmpty()) {
      // Show only the chapters whose title contains the typed text, ignoring case.
      str = str.toLowerCase();
      ArrayList chapters = fragment.chapters;
      ArrayList arrayList = new ArrayList();
      Iterator it = chapters.iterator();
      while (it.hasNext()) {
        Chapter chapter = (Chapter) it.next();
        if (chapter.title.toLowerCase().contains(str)) {
          arrayList.add(chapter);
        }
      }
      ((RecyclerView) fragment.binding.recyclerView)
          .setAdapter(new MangaAdapter(arrayList, fragment, 1));
    } else {
      ((RecyclerView) fragment.binding.recyclerView).setAdapter(fragment.adapter);
    }
  }
}
