// Stand-in for Play services' rewarded ad; no ad server: show() only tells its content callback.
package com.google.android.gms.ads.rewarded;
import com.google.android.gms.ads.FullScreenContentCallback;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import app.ads.AdFailure;
import app.adload.AdLoadListener;
public final class RewardedAd {
  public final Callback callbackHolder = new Callback();
  public static final class Callback {
    public Object callback;
  }
  public static void load(Context context, String adUnitId, AdLoadListener listener) {
    new Handler(context.getMainLooper()).post(() -> {
      // Only a null or empty unit fails here, while real loads can also fail for no fill.
      if (adUnitId == null || adUnitId.isEmpty()) listener.onAdFailedToLoad(new AdFailure("No ad unit"));
      else listener.onAdLoaded(new RewardedAd());
    });
  }
  public void show(Activity activity) {
    if (callbackHolder.callback instanceof FullScreenContentCallback) ((FullScreenContentCallback) callbackHolder.callback).onAdShowedFullScreenContent();
  }
}
