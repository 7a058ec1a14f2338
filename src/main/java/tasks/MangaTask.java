// Task on a source's executor; kind 2 loads a manga's chapters and reports to the ResultCallback.
package tasks;

import common.BrowseExecutorHolder;
import loader.SourceClient;
import manga.chapters.ResultCallback;
import model.Manga;

public class MangaTask implements Runnable {
    final Manga manga;
    final ResultCallback callback;
    final int kind;

    public MangaTask(BrowseExecutorHolder holder, Manga manga, ResultCallback callback, int kind) {
        this.manga = manga;
        this.callback = callback;
        this.kind = kind;
    }

    public void run() {
        if (kind != 2) return;
        try { callback.onSuccess(SourceClient.chapters(manga.id)); } catch (Exception e) { callback.onError(e); }
    }
}
