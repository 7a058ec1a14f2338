/*
 * Observes manga data for the details screen and also serves as the watch-video sheet's confirm
 * listener. With type 0 it stores the observed manga on the activity, fills the cover, title,
 * rating, author, status and description views, then hides the progress bar. With any other type,
 * the observed value only tells whether the manga is in the library. onConfirm ignores the type
 * and always calls the activity's watchVideo.
 */
package app.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ads.ConfirmListener;
import model.Manga;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.dorlevex.ranobem.ui.details.DetailsActivity;

public final class DetailsCallback implements Observer, ConfirmListener {

    public final DetailsActivity activity;

    public final int type;

    public DetailsCallback(DetailsActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast accepts null, but type 0 reads the value's fields, so it needs a non-null
        // manga.
        Manga result = ((Manga) obj);
        // The rating is halved for the bar, so a rating of 8 shows as 4 stars.
        if(type == 0){
            activity.manga = result;
            RequestManager requestManager = Glide.with(((ImageView) activity.binding.coverImage).getContext());
            Context context = requestManager.context;
            Glide glide = requestManager.glide;
            // Builds a Glide drawable request from the request manager's context and Glide
            // instance, then loads the cover URL into the cover view.
            new RequestBuilder(glide, requestManager, Drawable.class, context).load(result.coverUrl).into((ImageView) activity.binding.coverImage);
            ((TextView) activity.binding.titleText).setText(result.title);
            ((RatingBar) activity.binding.ratingBar).setRating(result.rating / 2.0F);
            ((TextView) activity.binding.authorText).setText(result.author);
            ((TextView) activity.binding.statusText).setText(result.status);
            ((TextView) activity.binding.descriptionText).setText(result.description);
            ((LinearProgressIndicator) activity.binding.progressIndicator).hide();
        } else{
            // A non-null result shows only the remove button and null shows only the add button,
            // so the two are never visible together.
            if(result != null){
                ((MaterialButton) activity.binding.addButton).setVisibility(View.GONE);
                ((MaterialButton) activity.binding.removeButton).setVisibility(View.VISIBLE);
            } else {
                ((MaterialButton) activity.binding.addButton).setVisibility(View.VISIBLE);
                ((MaterialButton) activity.binding.removeButton).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onConfirm() {
        activity.watchVideo();
    }

}
