// A registry entry: the factory of loaders from modelClass to dataClass.
package app.loader;

public final class ModelEntry {
    public final Class modelClass, dataClass;
    public final ModelLoaderFactory factory;
    public ModelEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        this.modelClass = modelClass; this.dataClass = dataClass; this.factory = factory;
    }
}
