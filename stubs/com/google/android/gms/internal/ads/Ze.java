// Stand-in for Play services' ad content callback (d0: content shown).
package com.google.android.gms.internal.ads;
public class Ze {
  public void d0() {
  }
}
