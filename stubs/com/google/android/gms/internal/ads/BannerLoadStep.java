// Stand-in for Play services' banner load step.
package com.google.android.gms.internal.ads;
public interface BannerLoadStep {
  futures.ResultFuture load();
}
