/*
 * Declares the telemetry API client: a static holder named "ClientTelemetry.API", built once when
 * the class loads from a fresh builder and client key, and a constructor that passes its context,
 * holder and both connection listeners straight to ApiClient.
 */
package app.telemetry;

import android.content.Context;

import api.ApiClient;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import common.BrowseExecutorHolder;

import keys.ApiClientKey;

public final class TelemetryClient extends ApiClient {
	public static final BrowseExecutorHolder API;

	static {
		ApiClientKey clientKey = new ApiClientKey();
		ClientBuilder clientBuilder = new ClientBuilder(0);
		API = new BrowseExecutorHolder(
				"ClientTelemetry.API",
				clientBuilder,
				clientKey
		);
	}

	public TelemetryClient(Context context, BrowseExecutorHolder browseExecutorHolder, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
		super(context, browseExecutorHolder, connectionCallbacks, onConnectionFailedListener);
	}
}
