package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.Z5;

public final class TelemetryServiceProxy extends Z5 {
	/**
	 * Adds nothing to Z5; all three arguments pass straight through.
	 */
	public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
		super(iBinder, str, i);
	}
}
