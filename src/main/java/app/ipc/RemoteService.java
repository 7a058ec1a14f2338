// Marker for the app's binder-backed service interfaces.
package app.ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
