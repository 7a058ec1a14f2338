// Stand-in for Play services' binder proxy: U() starts a call's parcel, R() sends it.
package com.google.android.gms.internal.ads;
import android.os.*;
public class Z5 implements IInterface {
  public final IBinder j;
  public final String k;
  public Z5(IBinder binder, String descriptor, int unused) {
    j = binder;
    k = descriptor;
  }
  public IBinder asBinder() {
    return j;
  }
  public final Parcel U() {
    Parcel p = Parcel.obtain();
    p.writeInterfaceToken(k);
    return p;
  }
  public final Parcel R(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    j.transact(code, data, reply, 0);
    data.recycle();
    reply.readException();
    return reply;
  }
}
