// Background task; kind 1 loads the source's filters into the holder's live data (a JSONArray, or the error).
package tasks;

import androidx.lifecycle.MutableLiveData;
import common.TaskExecutor;
import holders.LiveDataHolder;
import loader.SourceClient;

public class BackgroundTask implements Runnable {
    final int kind;
    final LiveDataHolder holder;

    public BackgroundTask(int kind, TaskExecutor executor, LiveDataHolder holder) { this.kind = kind; this.holder = holder; }

    public void run() {
        if (kind != 1) return;
        Object v;
        try { v = SourceClient.get("/filters"); } catch (Exception e) { v = e; }
        ((MutableLiveData) holder.liveData).setValue(v);
    }
}
