// Builds the service client of TelemetryClient.API.
package app.telemetry;

import android.content.Context;
import android.os.Looper;
import common.BrowseBinding;
import connection.ConnectionListener;
import service.TelemetryOptions;

public final class ClientBuilder {
    public ClientBuilder(int kind) {}
    /**
     * Passes every argument unchanged to the TelemetryServiceClient constructor; options must be a
     * TelemetryOptions, or the cast throws ClassCastException.
     */
    public TelemetryServiceClient buildClient(Context context, Looper looper, BrowseBinding settings, Object options, ConnectionListener a, ConnectionListener b) {
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options, a, b);
    }
}
