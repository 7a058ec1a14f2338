/*
 * Base for the local side of the binder service, both a Binder and an IInterface.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteService, IInterface {

  public static final int
      CODE_NONE = 0;

}
