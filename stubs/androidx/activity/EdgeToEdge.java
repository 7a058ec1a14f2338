// Stand-in for androidx.activity EdgeToEdge: lets the content draw behind the system bars.
package androidx.activity;

import android.app.Activity;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
