package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
	/**
	 * Adds nothing to BaseProxy; all three arguments pass straight through.
	 */
	public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}
