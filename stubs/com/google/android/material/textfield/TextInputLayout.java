// Stand-in for material TextInputLayout: a horizontal row holding its field and, once a listener is set, an end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private ImageButton endIcon;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndIconOnClickListener(View.OnClickListener listener) {
        if (endIcon == null) {
            endIcon = new ImageButton(getContext());
            endIcon.setImageResource(android.R.drawable.ic_menu_search);
            addView(endIcon);
        }
        endIcon.setOnClickListener(listener);
    }

    public boolean performEndIconClick() {
        return endIcon != null && endIcon.performClick();
    }
}
