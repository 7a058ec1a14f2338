// One loader in three roles: asset uris (kind 0), several loaders in order (2), resource ids (1).
package app.loader;

import android.content.res.*;
import android.net.Uri;
import app.pool.ObjectPool;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.IOException;
import java.util.*;

public final class MultiModelLoader implements ModelLoader {
    final int kind;
    final Object a, b;
    public MultiModelLoader(int kind, AssetManager assets, AssetFetcherFactory factory) { this.kind = kind; a = assets; b = factory; }
    public MultiModelLoader(int kind, List loaders, ObjectPool pool) { this.kind = kind; a = loaders; b = pool; }
    public MultiModelLoader(Resources resources, ModelLoader uriLoader) { kind = 1; a = resources; b = uriLoader; }
    public DataFetcher fetcher(Object m) {
        if (kind == 1) return m instanceof Integer ? ((ModelLoader) b).fetcher(Uri.parse("android.resource://" + ((Resources) a).getResourcePackageName((Integer) m) + "/" + m)) : null;
        if (kind == 0) return m instanceof Uri && m.toString().startsWith("file:///android_asset/")
                ? ((AssetFetcherFactory) b).buildAssetFetcher((AssetManager) a, ((Uri) m).getPath().substring(15)) : null;
        // Kind 2 asks every loader in list order and keeps the non-null fetchers.
        ArrayList<DataFetcher> fs = new ArrayList<>();
        for (Object l : (List) a) {
            DataFetcher f = ((ModelLoader) l).fetcher(m);
            if (f != null) fs.add(f);
        }
        // No fetcher gives null and one is returned as is; with several, the combined fetcher
        // returns the first open that succeeds and rethrows the last IOException if all fail.
        return fs.size() < 2 ? (fs.isEmpty() ? null : fs.get(0)) : () -> {
            IOException last = null;
            for (DataFetcher f : fs) try { return f.open(); } catch (IOException e) { last = e; }
            throw last;
        };
    }
}
