// Stand-in for the image library's request manager.
package com.bumptech.glide;

import android.content.Context;

public final class m_2 {
    public final b_2 j;
    public final Context k;
    public m_2(b_2 j, Context k) { this.j = j; this.k = k; }
}
