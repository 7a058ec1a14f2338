// A loaded resource (a Bitmap, a Drawable).
package app.data;

public interface DataHandle {
    Object get();
}
