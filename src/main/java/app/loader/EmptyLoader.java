// The loader that handles no model.
package app.loader;

import com.bumptech.glide.load.data.DataFetcher;

public final class EmptyLoader implements ModelLoader {
    public EmptyLoader(int kind) {}
    public DataFetcher fetcher(Object model) { return null; }
}
