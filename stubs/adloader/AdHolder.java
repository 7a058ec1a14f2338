// Stand-in for Play services' ad loader holding its listener.
package adloader;
public class AdHolder {
  public com.google.android.gms.ads.FullScreenContentCallback listener;
}
