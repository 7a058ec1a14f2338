// Stand-in for androidx WindowInsetsCompat (system bars).
package viewcompat;
import android.graphics.Insets;
import android.view.View;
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
	// ViewCompat.setOnApplyWindowInsetsListener
	public static void listen(View view, OnInsetsListener listener) {
		view.setOnApplyWindowInsetsListener((v, w) -> listener.onApplyInsets(v, new WindowInsetsWrapper(w)).insets);
	}
}
