// Stand-in for the image library's asset fetcher.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import java.io.*;

public final class StreamAssetPathFetcher implements DataFetcher {
    final AssetManager assets;
    final String path;
    /**
     * The kind argument is ignored.
     */
    public StreamAssetPathFetcher(AssetManager assets, String path, int kind) { this.assets = assets; this.path = path; }
    public InputStream open() throws IOException { return assets.open(path); }
}
