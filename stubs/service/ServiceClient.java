// Stand-in for Play services' bound-service client base: subclasses describe the service.
package service;

import android.content.Context;
import android.os.*;
import common.BrowseBinding;
import connection.ConnectionListener;
import support.Feature;

public abstract class ServiceClient {
    public final BrowseBinding settings;
    /**
     * Keeps only settings; the other arguments are ignored, unlike Play services, which binds with
     * them.
     */
    public ServiceClient(Context context, Looper looper, int serviceId, BrowseBinding settings, ConnectionListener a, ConnectionListener b) {
        this.settings = settings;
    }
    public abstract int getMinApkVersion();
    public abstract IInterface createServiceInterface(IBinder binder);
    public abstract Feature[] getApiFeatures();
    public abstract Bundle getServiceRequestExtras();
    public abstract String getServiceDescriptor();
    public abstract String getStartServiceAction();
    public abstract boolean usesClientTelemetry();
}
