// Stand-in for material's BottomSheetBehavior: holds its callbacks.
package com.google.android.material.bottomsheet;
public class BottomSheetBehavior {
  public final java.util.ArrayList callbacks = new java.util.ArrayList();
}
