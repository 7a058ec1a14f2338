/*
 * Receives the result of a rewarded ad load and keeps the activity's loadedAd field in step with
 * it. A failure clears the field; a success stores the ad and wires the activity to it.
 */
package app.details;

import android.util.Log;

import app.adload.AdLoadListener;
import app.ads.AdFailure;

import com.google.android.gms.ads.rewarded.RewardedAd;

import in.dorlevex.ranobem.ui.details.DetailsActivity;

public final class AdLoadCallback extends AdLoadListener {
    
    public final DetailsActivity activity;

    public AdLoadCallback(DetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdFailure adError) {
        activity.loadedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Log.d("DEBUG", "AD LOADED,.....");
        // The listener's payload is untyped, and a successful load here is expected to carry a
        // RewardedAd.
        RewardedAd ad = (RewardedAd) obj;
        DetailsActivity activity = this.activity;
        activity.loadedAd = ad;
        // Puts the activity's adContentCallback in the ad's callback holder, so the ad's callbacks
        // reach the activity.
        ad.callbackHolder.callback = activity.adContentCallback;
    }

}
