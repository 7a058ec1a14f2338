// Stand-in for material's BottomSheetBehavior: X holds its callbacks.
package com.google.android.material.bottomsheet;
public class BottomSheetBehavior {
  public final java.util.ArrayList X = new java.util.ArrayList();
}
