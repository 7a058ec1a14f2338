// Stand-in for androidx OnApplyWindowInsetsListener.
package viewcompat;
import android.view.View;
public interface OnInsetsListener {
	WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
