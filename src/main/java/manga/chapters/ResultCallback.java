/*
 * Success and error callback for a background manga task, chosen by mode. Mode 0 delivers a List,
 * and any other mode delivers a single Chapter, both into the given LiveData. Errors in every mode
 * go to the view model's result as text.
 */
package manga.chapters;

import model.Chapter;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ResultCallback {
  public final int mode;
  public final ChapterListViewModel viewModel;
  public final MutableLiveData liveData;
  public ResultCallback(ChapterListViewModel chapterListViewModel, MutableLiveData liveData, int i) {
    this.mode = i;
    this.viewModel = chapterListViewModel;
    this.liveData = liveData;
  }

  public final void onSuccess(Object obj) {
    switch (mode) {
      case 0:
        // The cast must match the mode: ChapterListFragment passes mode 0 with a LiveData observed
        // as a List.
        liveData.setValue((List) obj);
        break;
      default:
        liveData.setValue((Chapter) obj);
        break;
    }
  }

  public final void onError(Exception exc) {
    switch (mode) {
      case 0:
        // The fragment's type 0 ChapterCallback observes this and casts it to String.
        viewModel.result.setValue(exc.getLocalizedMessage());
        break;
      default:
        viewModel.result.setValue(exc.getLocalizedMessage());
        break;
    }
  }
}
