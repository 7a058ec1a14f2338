/*
 * Client-side Binder stubs that pack handles, a fixed package-name string and an int into a parcel
 * and send it with transaction code 2 or 3. Each remote handle is read back from the reply.
 */
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AdsSecondaryProxy extends BaseProxy {
  public AdsSecondaryProxy(android.os.IBinder binder, String string, int secondary) {
    super(binder, string, secondary);
  }

  public final wrapper.RemoteHandle createPrimaryAd(wrapper.LocalHandle layoutInflater, int primary, wrapper.LocalHandle parentReference)
      throws RemoteException {
    // The writes must keep this order: inflater handle, package string, int, parent handle, since
    // the receiver reads fields positionally.
    Parcel parcel = obtainAndWriteInterfaceToken();
    binder.ParcelHelper.writeHandle(parcel, layoutInflater);
    parcel.writeString("com.google.android.gms.ads.dynamite");
    parcel.writeInt(primary);
    binder.ParcelHelper.writeHandle(parcel, parentReference);
    parcel = transactAndReadException(parcel, 2);
    return remote.HandleReader.readHandle(parcel);
  }

  public final wrapper.RemoteHandle createSecondaryAd(wrapper.LocalHandle layoutInflater, int secondary, wrapper.LocalHandle parentHandle)
      throws RemoteException {
    // Same layout as createPrimaryAd; only the transaction code differs (3 instead of 2), and that
    // code alone selects the remote method.
    Parcel parcel = obtainAndWriteInterfaceToken();
    binder.ParcelHelper.writeHandle(parcel, layoutInflater);
    parcel.writeString("com.google.android.gms.ads.dynamite");
    parcel.writeInt(secondary);
    binder.ParcelHelper.writeHandle(parcel, parentHandle);
    parcel = transactAndReadException(parcel, 3);
    return remote.HandleReader.readHandle(parcel);
  }
}
