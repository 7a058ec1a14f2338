// Stand-in for Play services' banner load step.
package com.google.android.gms.internal.ads;
public interface pf {
  futures.ResultFuture a_6();
}
