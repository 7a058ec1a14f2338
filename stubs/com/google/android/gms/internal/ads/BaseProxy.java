// Stand-in for Play services' binder proxy: one starts a call's parcel, the other sends it.
package com.google.android.gms.internal.ads;
import android.os.*;
public class BaseProxy implements IInterface {
  public final IBinder mRemote;
  public final String mDescriptor;
  public BaseProxy(IBinder binder, String descriptor, int unused) {
    mRemote = binder;
    mDescriptor = descriptor;
  }
  public IBinder asBinder() {
    return mRemote;
  }
  public final Parcel obtainAndWriteInterfaceToken() {
    Parcel p = Parcel.obtain();
    p.writeInterfaceToken(mDescriptor);
    return p;
  }
  public final Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    mRemote.transact(code, data, reply, 0);
    data.recycle();
    reply.readException();
    return reply;
  }
}
