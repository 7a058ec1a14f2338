// Stand-in for androidx.viewbinding ViewBindings: finds a child view by id below a root view.
package views;

import android.view.View;

public final class ViewLookup {
    public static View findChildViewById(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }
}
