// Makes a fetcher for a content, file or android.resource uri.
package app.loader;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher buildFetcher(Uri uri);
}
