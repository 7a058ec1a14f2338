package insets;

import android.view.View;

import viewcompat.OnInsetsListener;
import viewcompat.WindowInsetsWrapper;

// Pads a screen's root by the system bars, so that its content stays clear of them (kind 11 browse, 13 library).
public final class InsetsListener implements OnInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        view.setPadding(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
        return insets;
    }
}
