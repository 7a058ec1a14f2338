// Stand-in for material's sheet edge-to-edge callback: pads the sheet below the status bar.
package sheets;
import android.view.*;
public final class EdgeToEdgeCallback {
  final View container;
  final int top;
  public EdgeToEdgeCallback(View container, viewcompat.WindowInsetsWrapper insets) {
    this.container = container;
    top = insets.getInsetTop();
  }
  public void attach(Window window) {
    window.setDecorFitsSystemWindows(false);
    container.setPadding(0, top, 0, 0);
  }
}
