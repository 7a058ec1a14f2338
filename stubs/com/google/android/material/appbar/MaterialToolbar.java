// Stand-in for material MaterialToolbar: the appcompat toolbar stand-in as is.
package com.google.android.material.appbar;
import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.Toolbar;
public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context c, AttributeSet a) {
        super(c, a);
    }
}
