// Loads content, file and android.resource uris.
package app.loader;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public final class UriModelLoader implements ModelLoader {
    final UriFetcherFactory factory;
    public UriModelLoader(UriFetcherFactory factory) { this.factory = factory; }
    public DataFetcher fetcher(Object m) {
        // String.valueOf turns a missing scheme into "null", which matches none of the three
        // schemes, so such uris give null.
        return m instanceof Uri && String.valueOf(((Uri) m).getScheme()).matches("content|file|android\\.resource") ? factory.buildFetcher((Uri) m) : null;
    }
}
