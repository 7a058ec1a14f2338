// Stand-in for OkHttp RealConnectionPool: queue a, cleanup b, keep-alive nanos c, connections d.
package com.google.android.gms.internal.ads;
public final class tf {
	public Object a, b, d;
	public long c;
}
