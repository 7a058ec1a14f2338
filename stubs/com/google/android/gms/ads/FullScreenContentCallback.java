// Stand-in for Play services' ad content callback.
package com.google.android.gms.ads;
public class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {
  }
}
