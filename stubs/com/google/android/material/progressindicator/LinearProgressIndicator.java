// Stand-in for material LinearProgressIndicator: a horizontal ProgressBar that hide() hides.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    /**
     * Goes GONE at once, with none of material's show delay or hide animation.
     */
    public void hide() {
        setVisibility(View.GONE);
    }
}
