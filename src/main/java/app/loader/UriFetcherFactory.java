// Makes a fetcher for a content, file or android.resource uri.
package app.loader;

import android.net.Uri;
import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 buildFetcher(Uri uri);
}
