// Stand-in for Play services' rewarded ad; no ad server: show() only tells the content callback c.j.
package com.google.android.gms.internal.ads;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import app.ads.AdFailure;
import app.adload.AdLoadListener;
public final class ed {
  public final Callback c = new Callback();
  public static final class Callback {
    public Object j;
  }
  public static void load(Context context, String adUnitId, AdLoadListener listener) {
    new Handler(context.getMainLooper()).post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) listener.onAdFailedToLoad(new AdFailure("No ad unit"));
      else listener.onAdLoaded(new ed());
    });
  }
  public void show(Activity activity) {
    if (c.j instanceof Ze) ((Ze) c.j).d0();
  }
}
