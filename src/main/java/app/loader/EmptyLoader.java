// The loader that handles no model.
package app.loader;

import com.bumptech.glide.load.data.e_2;

public final class EmptyLoader implements ModelLoader {
    public EmptyLoader(int kind) {}
    public e_2 fetcher(Object model) { return null; }
}
