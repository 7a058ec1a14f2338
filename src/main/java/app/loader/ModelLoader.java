// Gives a fetcher of a model's data, or null when it does not handle the model.
package app.loader;

public interface ModelLoader {
    com.bumptech.glide.load.data.DataFetcher fetcher(Object model);
}
