/*
 * The client side of the binder service, wrapping a remote IBinder.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceBinderProxy implements RemoteService, IInterface {

    public final IBinder remote;

    public ServiceBinderProxy(IBinder binder) {
      remote = binder;
    }

    @Override
    public final IBinder asBinder() {
      return remote;
    }

    /**
     * Makes a synchronous call and returns the reply, which the caller then owns and must recycle.
     * The data parcel is always recycled. A runtime exception, including one rethrown by
     * readException from the remote side, recycles the reply before it propagates.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(code, data, reply, 0);
        reply.readException();
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        data.recycle();
      }
      return reply;
    }

}
