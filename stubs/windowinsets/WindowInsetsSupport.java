// Stand-in for androidx ViewCompat's window insets listener setter.
package windowinsets;

import android.view.View;

import viewcompat.OnInsetsListener;
import viewcompat.WindowInsetsWrapper;

public final class WindowInsetsSupport {
    public static void setOnApplyWindowInsetsListener(View view, OnInsetsListener listener) {
        // A null listener fails with an exception at dispatch here, while ViewCompat treats null
        // as clearing the listener.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyInsets(v, new WindowInsetsWrapper(insets)).insets);
        view.requestApplyInsets();
    }
}
