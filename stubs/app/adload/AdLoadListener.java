// Stand-in for Play services' ad load callback.
package app.adload;
public abstract class AdLoadListener {
  public abstract void onAdLoaded(Object ad);
  public abstract void onAdFailedToLoad(app.ads.AdFailure failure);
}
