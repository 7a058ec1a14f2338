// Stand-in for OkHttp RealConnectionPool: its cleanup queue and task, keep-alive nanos and connections.
package okhttp3.internal.connection;
public final class RealConnectionPool {
	public Object cleanupQueue, cleanupTask, connections;
	public long keepAliveDurationNs;
}
