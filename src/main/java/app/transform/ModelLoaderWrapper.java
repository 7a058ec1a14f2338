// Turns a loaded resource into another kind (a Bitmap into a Drawable).
package app.transform;

import app.data.DataHandle;
import app.options.LoadOptions;

public interface ModelLoaderWrapper {
    DataHandle wrapLoader(DataHandle inner, LoadOptions options);
}
