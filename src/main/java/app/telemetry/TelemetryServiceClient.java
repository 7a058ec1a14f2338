/*
 * Binds to the client telemetry service. The constructor passes the looper, client settings and
 * both connection listeners to ServiceClient along with the fixed value 270. The overrides supply
 * the service descriptor and start action strings, the feature set and a minimum version number,
 * and createServiceInterface turns the bound IBinder into a TelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.BrowseBinding;

import connection.ConnectionListener;

import featureset.FeatureSets;

import service.ServiceClient;
import service.TelemetryOptions;

import support.Feature;

public final class TelemetryServiceClient extends ServiceClient {
	public final TelemetryOptions telemetryOptions;

	public TelemetryServiceClient(Context context, Looper looper, BrowseBinding clientSettings, TelemetryOptions telemetryOptions, ConnectionListener connectionCallbacks, ConnectionListener connectionFailedListener) {
		super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
		this.telemetryOptions = telemetryOptions;
	}

	@Override
	public final int getMinApkVersion() {
		return 203400000;
	}

	@Override
	public final IInterface createServiceInterface(IBinder iBinder) {
		// A null binder yields null rather than a proxy.
		if (iBinder == null) {
			return null;
		}
		// When the binder lives in this process, queryLocalInterface returns the local object,
		// which is reused if it is already a TelemetryServiceProxy; otherwise the binder is
		// wrapped in a new proxy under the same descriptor.
		IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
		if (queryLocalInterface instanceof TelemetryServiceProxy) {
			return (TelemetryServiceProxy) queryLocalInterface;
		}
		return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
	}

	@Override
	public final Feature[] getApiFeatures() {
		return FeatureSets.TELEMETRY_FEATURES;
	}

	@Override
	public final Bundle getServiceRequestExtras() {
		// The options must not be null, or getClass throws NullPointerException; the request
		// always carries an empty Bundle.
		this.telemetryOptions.getClass();
		return new Bundle();
	}

	@Override
	public final String getServiceDescriptor() {
		// Must equal the descriptor string used in createServiceInterface.
		return "com.google.android.gms.common.internal.service.IClientTelemetryService";
	}

	@Override
	public final String getStartServiceAction() {
		return "com.google.android.gms.common.telemetry.service.START";
	}

	@Override
	public final boolean usesClientTelemetry() {
		return true;
	}
}
