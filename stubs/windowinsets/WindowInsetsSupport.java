// Stand-in for androidx ViewCompat's window insets listener setter.
package windowinsets;

import android.view.View;

public final class WindowInsetsSupport {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
