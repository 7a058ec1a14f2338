// Makes a fetcher for a file in the app's assets.
package app.loader;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.e_2;

public interface AssetFetcherFactory {
    e_2 buildAssetFetcher(AssetManager assets, String path);
}
