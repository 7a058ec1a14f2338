// Stand-in for the image library's entry point: one loader registry and load thread per app.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.os.*;
import app.database.MultiTypeDelegate;
import app.loader.*;
import app.pool.ObjectPool;
import com.bumptech.glide.load.data.HttpLoader;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.*;

public final class Glide {
    static Glide instance;
    final Context app;
    public final ModelLoaderRegistry registry = new ModelLoaderRegistry(new ObjectPool());
    public final ResourceUriLoaderFactory resources;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    final Handler main = new Handler(Looper.getMainLooper());
    Glide(Context app) {
        this.app = app;
        resources = new ResourceUriLoaderFactory(app.getResources());
        List e = registry.entries;
        e.add(new ModelEntry(Integer.class, InputStream.class, resources));
        e.add(new ModelEntry(String.class, InputStream.class, new HttpLoader()));
        e.add(new ModelEntry(Uri.class, InputStream.class, new MultiTypeDelegate(20, app.getAssets())));
        e.add(new ModelEntry(Uri.class, InputStream.class, new MultiTypeDelegate(22, app.getContentResolver())));
    }
    public static synchronized RequestManager with(Context context) {
        Context app = context.getApplicationContext();
        // Unlike the library, whose single instance is built once per process, this rebuilds the
        // instance whenever the application context differs.
        if (instance == null || instance.app != app) instance = new Glide(app);
        return new RequestManager(instance, context);
    }
}
