/*
 * Builds a loader that pairs the app resources with the registry's Uri-to-InputStream loader, and
 * wraps data handles in those same resources.
 */
package app.loader;

import android.content.res.Resources;
import android.net.Uri;

import app.data.DataHandle;
import app.options.LoadOptions;
import app.transform.ModelLoaderWrapper;
import app.wrap.ResourcesWrapper;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements ModelLoaderFactory, ModelLoaderWrapper {
  public final Resources resources;

  public ResourceUriLoaderFactory(Resources resources) {
    this.resources = resources;
  }

  @Override
  public ModelLoader createLoader(ModelLoaderRegistry multiFactory) {
    // This calls back into the registry while this factory's own entry is being built, so that
    // entry is skipped if it matches.
    ModelLoader uriLoader = multiFactory.buildLoader(Uri.class, InputStream.class);
    return new MultiModelLoader(this.resources, uriLoader);
  }

  @Override
  public DataHandle wrapLoader(DataHandle inner, LoadOptions options) {
    // A null handle passes through as null and is not wrapped.
    return inner == null ? null : new ResourcesWrapper(this.resources, inner);
  }
}
