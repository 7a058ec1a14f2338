// Stand-in for Play services' ad event listener.
package com.google.android.gms.internal.ads;
public interface AdEventListener {
  void onAdEvent(String event, int code, String detail, boolean flag);
}
