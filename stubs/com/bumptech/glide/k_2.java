// Stand-in for the image library's request builder: loads off the main thread into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import com.bumptech.glide.load.data.e_2;
import java.io.*;

public final class k_2 {
    final b_2 glide;
    Object model;
    public k_2(b_2 glide, m_2 manager, Class resourceClass, Context context) { this.glide = glide; }
    public k_2 v(Object model) {
        // Strings other than http(s) addresses are uris (content://, file:///android_asset/...).
        this.model = model instanceof String && !((String) model).matches("(?i)https?://.+") ? Uri.parse((String) model) : model;
        return this;
    }
    public void t(ImageView view) {
        Object m = model;
        if (m == null) { view.setImageDrawable(null); return; }
        glide.executor.execute(() -> {
            try {
                e_2 f = glide.registry.buildLoader(m.getClass(), InputStream.class).fetcher(m);
                if (f == null) throw new h("No loader for " + m);
                Bitmap b;
                try (InputStream in = f.open()) { b = BitmapFactory.decodeStream(in); }
                if (b == null) throw new IOException("No image at " + m);
                Drawable d = (Drawable) glide.resources.wrapLoader(() -> b, null).get();
                glide.main.post(() -> view.setImageDrawable(d));
            } catch (Exception e) {
                Log.w("Images", "Failed to load " + m, e);
            }
        });
    }
}
