/*
 * Holds the LiveData that carries error messages to the chapter list screen.
 */
package manga.chapters;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ChapterListViewModel extends ViewModel {
  public MutableLiveData result = new MutableLiveData();
}
