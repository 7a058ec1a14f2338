// Stand-in for the ads service: reads a call's arguments in order, answers a handle to [code, args].
package com.google.android.gms.internal.ads;
import android.os.*;
import java.util.ArrayList;
import wrapper.*;
public final class AdsServiceStub extends Binder {
  final String token;
  final boolean secondary;
  public AdsServiceStub(String token, boolean secondary) {
    this.token = token;
    this.secondary = secondary;
  }
  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code > 8) return super.onTransact(code, data, reply, flags);
    data.enforceInterface(token);
    ArrayList<Object> a = new ArrayList<>();
    a.add(code);
    a.add(value(data));
    a.add(data.readString());
    a.add(data.readInt());
    if (code == 7) a.add(data.readLong());
    if (secondary || code == 8) a.add(value(data));
    reply.writeNoException();
    binder.ParcelHelper.writeHandle(reply, new LocalHandle(a));
    return true;
  }
  static Object value(Parcel p) {
    RemoteHandle h = remote.HandleReader.readHandle(p);
    return h instanceof LocalHandle ? ((LocalHandle) h).value : h;
  }
}
