// Stand-in for a material layout padded by its insets.
package insets;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.database.MultiTypeDelegate;
import windowinsets.WindowInsetsSupport;
public class InsetsAwareLayout extends FrameLayout {
	public int insetLeft, insetTop, insetRight;
	public InsetsAwareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		WindowInsetsSupport.setOnApplyWindowInsetsListener(this, new MultiTypeDelegate(8, this));
	}
	public void applyInsets() {
		setPadding(insetLeft, insetTop, insetRight, getPaddingBottom());
	}
}
