// Stand-in for the image library's local uri fetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.*;

public final class StreamLocalUriFetcher implements DataFetcher {
    final ContentResolver resolver;
    final Uri uri;
    public StreamLocalUriFetcher(ContentResolver resolver, Uri uri, int kind) { this.resolver = resolver; this.uri = uri; }
    /**
     * This can return null, whereas the library throws FileNotFoundException in that case.
     */
    public InputStream open() throws IOException { return resolver.openInputStream(uri); }
}
