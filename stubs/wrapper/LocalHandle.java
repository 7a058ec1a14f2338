// Stand-in for Play services' object wrapper: a Binder carrying a local object.
package wrapper;
import android.os.*;
public final class LocalHandle extends Binder implements RemoteHandle {
  public static final String DESCRIPTOR = "wrapper.RemoteHandle";
  public final Object value;
  public LocalHandle(Object value) {
    this.value = value;
    attachInterface(this, DESCRIPTOR);
  }
  public IBinder asBinder() {
    return this;
  }
}
