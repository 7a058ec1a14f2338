// Stand-in for androidx WindowInsetsCompat (system bars).
package viewcompat;
import android.graphics.Insets;
import android.view.WindowInsets;
public final class WindowInsetsWrapper {
	public final WindowInsets insets;
	private final Insets bars;
	public WindowInsetsWrapper(WindowInsets insets) {
		this.insets = insets;
		bars = insets.getInsets(WindowInsets.Type.systemBars());
	}
	public int getInsetLeft() {
		return bars.left;
	}
	public int getInsetTop() {
		return bars.top;
	}
	public int getInsetRight() {
		return bars.right;
	}
	public int getInsetBottom() {
		return bars.bottom;
	}
}
