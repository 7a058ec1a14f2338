package manga.chapters;

import model.Chapter;

import androidx.lifecycle.A_2;

import java.util.List;

public final class ResultCallback {
  public final int mode;
  public final ChapterListViewModel viewModel;
  public final A_2 liveData;
  public ResultCallback(ChapterListViewModel chapterListViewModel, A_2 liveData, int i) {
    this.mode = i;
    this.viewModel = chapterListViewModel;
    this.liveData = liveData;
  }

  /**
   * Mode 0 expects a List and any other mode a Chapter; any other type throws ClassCastException.
   */
  public final void onSuccess(Object obj) {
    switch (mode) {
      case 0:
        liveData.h((List) obj);
        break;
      default:
        liveData.h((Chapter) obj);
        break;
    }
  }

  public final void onError(Exception exc) {
    switch (mode) {
      case 0:
        // Errors in both modes go to viewModel.result, never to liveData, and the message may be
        // null.
        viewModel.result.h(exc.getLocalizedMessage());
        break;
      default:
        viewModel.result.h(exc.getLocalizedMessage());
        break;
    }
  }
}
