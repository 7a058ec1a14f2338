// Kept by the registry, which builds its MultiModelLoaders itself.
package app.loader;

public final class ModelPool {
    public ModelPool(int size) {}
}
