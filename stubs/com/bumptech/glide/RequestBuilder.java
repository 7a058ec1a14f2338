// Stand-in for the image library's request builder: loads off the main thread into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.*;

public final class RequestBuilder {
    final Glide glide;
    Object model;
    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) { this.glide = glide; }
    public RequestBuilder load(Object model) {
        // Strings other than http(s) addresses are uris (content://, file:///android_asset/...).
        this.model = model instanceof String && !((String) model).matches("(?i)https?://.+") ? Uri.parse((String) model) : model;
        return this;
    }
    public void into(ImageView view) {
        Object m = model;
        if (m == null) { view.setImageDrawable(null); return; }
        // Unlike the library, the view keeps its old image until the new one arrives, and nothing
        // is cached or cancels an earlier request into the same view.
        glide.executor.execute(() -> {
            try {
                DataFetcher f = glide.registry.buildLoader(m.getClass(), InputStream.class).fetcher(m);
                if (f == null) throw new Registry.NoModelLoaderAvailableException("No loader for " + m);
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
