/*
 * Handles clicks on the details screen's buttons, with the action code fixed at construction.
 * Action 0 opens the watch-video sheet, 1 adds the current manga to the library, and any other
 * value deletes it. Both library changes run on the database executor and show a long toast.
 */
package app.details;

import android.view.View;
import android.widget.Toast;

import model.Manga;
import app.sheet.WatchVideoSheet;

import in.dorlevex.ranobem.database.AppDatabase;
import in.dorlevex.ranobem.ui.details.DetailsActivity;

public final class ButtonClickListener implements View.OnClickListener {

    public final DetailsActivity activity;

    public final int action;

    public ButtonClickListener(DetailsActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if(action == 0){
            // The sheet gets a type-1 DetailsCallback, whose onConfirm calls the activity's
            // watchVideo.
            new WatchVideoSheet(new DetailsCallback(activity, 1)).show(activity.getSupportFragmentManager(), "watch-video-sheet");
        } else if(action == 1){
            Manga result = activity.manga;
            // The write is queued off the main thread, and the toast below appears at once, before
            // the task has run.
            AppDatabase.executor.execute(new LibraryUpdateTask(result, 1));
            Toast.makeText(activity, "Manga added to the library", Toast.LENGTH_LONG).show();
        } else{ 
            Manga result = activity.manga;
            AppDatabase.executor.execute(new LibraryUpdateTask(result, 0));
            Toast.makeText(activity, "Manga deleted from the library", Toast.LENGTH_LONG).show();
        }
    }

}
