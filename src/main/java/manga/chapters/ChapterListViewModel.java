package manga.chapters;

import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModel;

public class ChapterListViewModel extends ViewModel {
  /**
   * ChapterListFragment.B replaces this holder before it starts a load.
   */
  public A_2 result = new A_2();
}
