/*
 * Client-side Binder stubs that marshal an activity or loader handle, a fixed package-name string
 * and call-specific values into a parcel. Each parcel is sent with its own transaction code (4, 7,
 * 2 or 8), and the remote handle is read from the reply. Both sides read fields positionally, so
 * changing the order of writes or a transaction code breaks the call.
 */
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AdsServiceProxy extends BaseProxy {

  public AdsServiceProxy(android.os.IBinder binder, String string, int secondary) {
    super(binder, string, secondary);
  }

  public final wrapper.RemoteHandle createBannerAd(wrapper.LocalHandle activity, int secondary) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    binder.ParcelHelper.writeHandle(parcel, activity);
    parcel.writeString("com.google.android.gms.ads.dynamite");
    parcel.writeInt(secondary);
    parcel = transactAndReadException(parcel, 4);
    return remote.HandleReader.readHandle(parcel);
  }

  public final wrapper.RemoteHandle loadAdWithTimeout(wrapper.LocalHandle activity, boolean secondary, long timeoutMillis)
      throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    binder.ParcelHelper.writeHandle(parcel, activity);
    parcel.writeString("com.google.android.gms.ads.dynamite");
    // A parcel carries the flag as an int, 1 for true and 0 for false.
    parcel.writeInt(secondary ? 1 : 0);
    // The timeout goes after the flag as a 64-bit value, so the remote side must read a long here,
    // not an int.
    parcel.writeLong(timeoutMillis);
    parcel = transactAndReadException(parcel, 7);
    return remote.HandleReader.readHandle(parcel);
  }

  public final wrapper.RemoteHandle createRewardedAd(wrapper.LocalHandle activityReference, int secondary)
      throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    // Transaction code 2 is the same number createPrimaryAd in AdsSecondaryProxy uses, but these
    // proxies wrap separate binders, so the codes do not collide.
    binder.ParcelHelper.writeHandle(parcel, activityReference);
    parcel.writeString("com.google.android.gms.ads.dynamite");
    parcel.writeInt(secondary);
    parcel = transactAndReadException(parcel, 2);
    return remote.HandleReader.readHandle(parcel);
  }

  public final wrapper.RemoteHandle createNativeAd(
      wrapper.LocalHandle adLoader, int secondary, wrapper.LocalHandle nativeAdOptions) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    binder.ParcelHelper.writeHandle(parcel, adLoader);
    parcel.writeString("com.google.android.gms.ads.dynamite");
    parcel.writeInt(secondary);
    // Only this call adds a second handle after the int, which is why it needs its own code, 8.
    binder.ParcelHelper.writeHandle(parcel, nativeAdOptions);
    parcel = transactAndReadException(parcel, 8);
    return remote.HandleReader.readHandle(parcel);
  }
}
