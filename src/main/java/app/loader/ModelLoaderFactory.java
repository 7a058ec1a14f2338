// Makes an entry's loader; build and createLoader are one method (override either).
package app.loader;

public interface ModelLoaderFactory {
    default ModelLoader build(ModelLoaderRegistry registry) { return createLoader(registry); }
    default ModelLoader createLoader(ModelLoaderRegistry registry) { return build(registry); }
}
