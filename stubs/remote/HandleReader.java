// Stand-in for Play services' object wrapper reader.
package remote;
import android.os.*;
import wrapper.*;
public final class HandleReader {
  public static RemoteHandle readHandle(Parcel p) {
    IBinder b = p.readStrongBinder();
    if (b == null) return null;
    IInterface i = b.queryLocalInterface(LocalHandle.DESCRIPTOR);
    return i instanceof RemoteHandle ? (RemoteHandle) i : () -> b;
  }
}
