// A loaded Bitmap as a BitmapDrawable of the given resources.
package app.wrap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import app.data.DataHandle;

public final class ResourcesWrapper implements DataHandle {
    final Resources res;
    final DataHandle inner;
    public ResourcesWrapper(Resources res, DataHandle inner) { this.res = res; this.inner = inner; }
    public Object get() { return new BitmapDrawable(res, (Bitmap) inner.get()); }
}
